/*
 * Provider yielding a one-element set that registers the content listener from its source to run
 * on the callback executor.
 */
package app.core;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class SetProviderFactory implements Provider {
    public final ProviderSource<ContentListener> provider;

    public SetProviderFactory(BannerModule module, ProviderSource<ContentListener> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        ContentListener onClientSideContentMediaView = provider.get();
        // Collections.singleton returns an immutable set, so adding to it throws
        // UnsupportedOperationException.
        Set<ListenerEntry<?>> set = Collections.singleton(new ListenerEntry<>(onClientSideContentMediaView, AdExecutors.callbackExecutor));
        Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
