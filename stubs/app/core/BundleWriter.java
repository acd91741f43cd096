// Stand-in for the Mobile Ads SDK's bundle writer (outside code): writes its values into the Bundle it is given, as PermissionsBundleWriter implements it.
package app.core;

public interface BundleWriter {
    void write(Object bundle);
}
