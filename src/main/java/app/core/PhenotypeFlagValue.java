/*
 * Looks up one flag's string value in a shared map of config values, using a double-checked lock
 * so the values are loaded at most once while caching is on. If the debug flag is set, values are
 * reloaded on every call, and a null result falls back to the cached or locked load.
 */
package app.core;

import java.util.Collections;
import java.util.Map;

public final class PhenotypeFlagValue implements FlagValueSource {
    public final FlagDefinition flags;
    public final ConfigValueCache cache;

    public PhenotypeFlagValue(FlagDefinition flags, ConfigValueCache cache) {
        this.flags = flags;
        this.cache = cache;
    }

    @Override
    public final Object get() {
        FlagDefinition flags = this.flags;
        ConfigValueCache cache = this.cache;
        Map<String, String> map;
        if (FlagDefinition.readBooleanFlag("gms:phenotype:phenotype_flag:debug_disable_caching")) {
            map = cache.loadValues();
        } else {
            map = cache.cachedValues;
        }
        if (map == null) {
            synchronized (cache.lock) {
                map = cache.cachedValues;
                if (map == null) {
                    map = cache.loadValues();
                    cache.cachedValues = map;
                }
            }
        }
        // If loading yields nothing, the lookup returns null instead of throwing.
        if (map == null) {
            map = Collections.emptyMap();
        }
        return map.get(flags.key);
    }
}
