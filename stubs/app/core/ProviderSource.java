// Stand-in for Dagger's javax.inject.Provider as the app.core Dagger graphs name it: a source of one value.
package app.core;

public interface ProviderSource<T> {
    T get();
}
