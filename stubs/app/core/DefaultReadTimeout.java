// Stand-in for the Mobile Ads SDK's DefaultReadTimeout (outside code): a timeout source RedirectingConnector holds; it sets no timeout (-1), the httpTimeout flag gives the one used.
package app.core;

public class DefaultReadTimeout implements TimeoutSource<Integer> {
    public static final DefaultReadTimeout INSTANCE = new DefaultReadTimeout();
    @Override
    public Integer getValue() { return -1; }
}
