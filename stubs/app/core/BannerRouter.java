// Stand-in for Dagger's BannerRouter (outside code): only what MediaServiceGraph call.
package app.core;

public interface BannerRouter {
}
