/*
 * Holds one ModuleConfig reference, fixed at construction.
 */
package app.core;

public final class ConfigHolder {
    public final ModuleConfig config;

    public ConfigHolder(ModuleConfig config) {
        this.config = config;
    }
}
