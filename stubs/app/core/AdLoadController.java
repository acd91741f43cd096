// Stand-in for Google Mobile Ads SDK's AdLoadController (outside code): only what RemoteAdController call.
package app.core;

public class AdLoadController {
    public Loader loader;
    public LoadedAdHandle responseInfo;
    public final RemoteAdLoaderTask task;
    public final Object loadSettings;
    public AdLoadController(RemoteAdLoaderTask task, Object loadSettings) { this.task = task; this.loadSettings = loadSettings; }
    public void show(ActivityHandle p0, int p1) {}
}
