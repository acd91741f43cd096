// Stand-in for Google Mobile Ads SDK's BaseResultFuture (outside code): a future's blocking get, as BannerRtbAdLoader calls it.
package app.core;

import java.util.concurrent.ExecutionException;

public interface BaseResultFuture {
    Object get() throws InterruptedException, ExecutionException;
}
