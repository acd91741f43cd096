// Stand-in for Google Mobile Ads SDK's flag: a named setting with a default value.
package app.core;

public interface Flag<T> {
    T getDefaultValue();
}
