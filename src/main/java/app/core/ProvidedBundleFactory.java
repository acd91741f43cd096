/*
 * Builds a new ProvidedBundle on each get call by asking its four providers for instances and
 * passing them as first part, second part, options and handler.
 */
package app.core;

public final class ProvidedBundleFactory implements InstanceProvider {
    public final InstanceProvider<BundleOptions> optionsProvider;
    public final InstanceProvider<BundleHandler> handlerProvider;
    public final InstanceProvider<BundlePart> firstPartProvider;
    public final InstanceProvider<BundlePart> secondPartProvider;

    /**
     * The argument order differs from the field order: callers pass the two part providers first,
     * then options, then handler.
     */
    public ProvidedBundleFactory(InstanceProvider<BundlePart> firstPartProvider, InstanceProvider<BundlePart> secondPartProvider, InstanceProvider<BundleOptions> optionsProvider, InstanceProvider<BundleHandler> handlerProvider) {
        this.firstPartProvider = firstPartProvider;
        this.secondPartProvider = secondPartProvider;
        this.optionsProvider = optionsProvider;
        this.handlerProvider = handlerProvider;
    }

    @Override
    public Object get() {
        return new ProvidedBundle(this.firstPartProvider.get(), this.secondPartProvider.get(), this.optionsProvider.get(), this.handlerProvider.get());
    }
}
