// Stand-in for a library's BundleWriter (outside code): only what PermissionsBundleWriter call.
package app.core;

public interface BundleWriter {
}
