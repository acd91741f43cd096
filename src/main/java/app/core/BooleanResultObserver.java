/*
 * Clears the owner's callback whenever a result arrives, including a null one; errors are ignored
 * and leave the callback untouched.
 */
package app.core;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class BooleanResultObserver implements ResultObserver {
    public final BooleanResultOwner owner;

    public BooleanResultObserver(BooleanResultOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onError(Throwable th) {

    }

    @Override
    public final void onResult(@NullableDecl Object obj) {
        owner.callback.clear();
    }
}
