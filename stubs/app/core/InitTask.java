// Stand-in for Google Mobile Ads SDK's cache-client task (as CacheClient.initTask): drops the cache connection.
package app.core;

public class InitTask implements Runnable {
    private final CacheClient client;

    public InitTask(CacheClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        CacheClient.disconnect(client);
    }
}
