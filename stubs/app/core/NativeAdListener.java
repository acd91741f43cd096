// Stand-in for Dagger's NativeAdListener (outside code): only what MediaServiceGraph call.
package app.core;

public interface NativeAdListener {
}
