// Stand-in for the Mobile Ads SDK's config holder as OfflineSignalStatisticsRepository reads it (outside code; not app.core's ConfigHolder): gives the offline config.
package app.core;

public class OfflineConfigHolder {
    public OfflineConfig config;

    public OfflineConfig getConfig() { return config; }
}
