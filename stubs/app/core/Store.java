// Stand-in for Google Mobile Ads SDK's Store (outside code): only what SignalGeneratorFactory call.
package app.core;

public interface Store {
    Read read(Flag<Integer> p0);
}
