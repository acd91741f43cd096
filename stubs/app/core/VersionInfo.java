// Stand-in for Google Mobile Ads SDK's VersionInfoParcel (as DeviceIdentity names it): the SDK version the device reports.
package app.core;

public class VersionInfo {
    public final int buddyApkVersion;
    public final int clientJarVersion;
    public final boolean isClientJar;
    public final boolean isLiteSdk;
    public final boolean useDynamite;

    public VersionInfo(int buddyApkVersion, int clientJarVersion, boolean isClientJar, boolean isLiteSdk, boolean useDynamite) {
        this.buddyApkVersion = buddyApkVersion;
        this.clientJarVersion = clientJarVersion;
        this.isClientJar = isClientJar;
        this.isLiteSdk = isLiteSdk;
        this.useDynamite = useDynamite;
    }
}
