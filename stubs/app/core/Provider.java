// Stand-in for javax.inject.Provider (Dagger graphs in app.core): provides one value; ProviderSource is its other spelling.
package app.core;

public interface Provider<T> extends ProviderSource<T> {
}
