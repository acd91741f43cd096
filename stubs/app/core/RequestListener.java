// Stand-in for the Mobile Ads SDK's request listener (outside code): handed to the ads settings and the service config, which only keep it.
package app.core;

public interface RequestListener<T> {
}
