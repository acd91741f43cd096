// Stand-in for Dagger's DoubleCheck (outside code): a provider that asks its delegate once and then always gives that same instance.
package app.core;

public final class DoubleCheck<T> implements Provider<T> {
    private static final Object UNINITIALIZED = new Object();
    private volatile Provider<T> provider;
    private volatile Object instance = UNINITIALIZED;

    public DoubleCheck(Provider<T> provider) {
        this.provider = provider;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    // Unlike Dagger, no reentrant-instance check before this store.
                    instance = result;
                    provider = null;
                }
            }
        }
        return (T) result;
    }
}
