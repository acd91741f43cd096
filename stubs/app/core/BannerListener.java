// Stand-in for Dagger's BannerListener (outside code): only what MediaServiceGraph call.
package app.core;

public interface BannerListener {
}
