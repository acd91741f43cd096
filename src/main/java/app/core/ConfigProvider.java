/*
 * Provider that also exposes a ConfigInfo through getConfig.
 */
package app.core;

public interface ConfigProvider extends Provider {
  ConfigInfo getConfig();
}
