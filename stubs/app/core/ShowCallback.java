// Stand-in for Google Mobile Ads SDK's ShowCallback (outside code): only what AdShower call.
package app.core;

public interface ShowCallback {
}
