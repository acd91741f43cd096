// Stand-in for Google Mobile Ads SDK's Read (outside code): only what SignalGeneratorFactory call.
package app.core;

public interface Read {
    Object intValue();
}
