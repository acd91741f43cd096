/*
 * Swaps the owner's current result under a lock on the owner: the previous result is released
 * before the new one is stored and activated. Clearing drops the reference without releasing it.
 */
package app.core;

public final class ResultSwapCallback implements ResultChangeListener {
    public final ResultHolder owner;

    public ResultSwapCallback(ResultHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(Object o) {
        CurrentResult currentResult = (CurrentResult) o;
        synchronized (this.owner) {
            if (this.owner.result != null) {
                this.owner.result.release();
            }
            this.owner.result = currentResult;
            currentResult.activate();
        }
    }

    @Override
    public final void onCleared() {
        synchronized (this.owner) {
            this.owner.result = null;
        }
    }
}
