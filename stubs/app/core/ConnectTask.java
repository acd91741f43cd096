// Stand-in for Google Mobile Ads SDK's background cache connect task: connects the cache client.
package app.core;

public class ConnectTask implements Runnable {
    private final CacheClient client;

    public ConnectTask(CacheClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        client.connect();
    }
}
