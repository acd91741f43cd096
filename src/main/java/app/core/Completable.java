/*
 * Single-method callback invoked with no arguments when work completes.
 */
package app.core;

public interface Completable {
    void onComplete();
}
