// Stand-in for Google Mobile Ads SDK's ViewBinder (outside code): only what AdLoaderTask, DeviceIdentity call.
package app.core;

public class ViewBinder {
}
