// Stand-in for the Mobile Ads SDK's ConnectTimeoutOverride (outside code): a timeout source RedirectingConnector holds; it sets no timeout (-1), the httpTimeout flag gives the one used.
package app.core;

public class ConnectTimeoutOverride implements TimeoutSource<Integer> {
    @Override
    public Integer getValue() { return -1; }
}
