// Stand-in for the Mobile Ads SDK's ad-unit load config as RemoteAdController and ProviderFactoryFromConfig name it (outside code; not the app's AdConfig): carries the load and module settings.
package app.core;

public class AdLoadConfig {
    public Object loadSettings;
    public ModuleConfig settings;
}
