/*
 * Holds one AppConfig in a final field, set once at construction.
 */
package app.core;

public final class ConfigHolder2 {
 public final AppConfig config;

 public ConfigHolder2(AppConfig s) {
  config = s;
 }
}
