// Stand-in for the Mobile Ads SDK's DefaultConnectTimeout (outside code): a timeout source RedirectingConnector holds; it sets no timeout (-1), the httpTimeout flag gives the one used.
package app.core;

public class DefaultConnectTimeout implements TimeoutSource<Integer> {
    public static final DefaultConnectTimeout INSTANCE = new DefaultConnectTimeout();
    @Override
    public Integer getValue() { return -1; }
}
