// Stand-in for the Mobile Ads SDK's timeout source (outside code): gives one timeout value, as RedirectingConnector reads it.
package app.core;

public interface TimeoutSource<T> {
    T getValue();
}
