/*
 * Yields a set of ad formats read from the ad request of an AdConfigurationFactory: a set holding
 * only "banner" when a banner size is present, and an empty set otherwise.
 */
package app.core;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class BannerSetProvider implements BindingFactory
{
    public final ProviderSource<AdConfiguration> inputProvider;

    public BannerSetProvider(final ProviderSource<AdConfiguration> inputProvider) {
        this.inputProvider = inputProvider;
    }

    @Override
    public final Object get() {
        // Casts the provider to AdConfigurationFactory, so other provider types fail with
        // ClassCastException. Both possible results are immutable sets.
        final Set<String> set = ((AdConfigurationFactory) this.inputProvider)
                .getAdRequest()
                .bannerSize != null
                ? Collections.singleton("banner")
                : Collections.emptySet();
        Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
