// Stand-in for Google Mobile Ads SDK's ResultFuture (outside code): only what BannerRtbAdLoader, WorkerRunnable call.
package app.core;

public interface ResultFuture {
    void setException(Throwable p0);
    void setFuture(Object p0);
}
