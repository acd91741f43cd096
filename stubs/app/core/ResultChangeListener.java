// Stand-in for the Mobile Ads SDK's result listener (outside code): told of a new result and of its clearing, as ResultSwapCallback implements it.
package app.core;

public interface ResultChangeListener {
    void onResult(Object result);
    void onCleared();
}
