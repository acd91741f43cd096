/*
 * Opens a one-shot latch when a task ends in any way: success, failure and cancellation each count
 * it down, so a waiter wakes on the first outcome.
 */
package app.core;

import java.util.concurrent.CountDownLatch;

public final class LatchCallback implements CanceledListener, FailureListener, SuccessListener {
    public final CountDownLatch mLatch;

    public LatchCallback(CallbackOwner owner) {
        this.mLatch = new CountDownLatch(1);
    }

    @Override
    public final void onSuccess(Object object) {
        this.mLatch.countDown();
    }

    @Override
    public final void onFailure(Exception exception) {
        this.mLatch.countDown();
    }

    @Override
    public final void onCanceled() {
        this.mLatch.countDown();
    }
}
