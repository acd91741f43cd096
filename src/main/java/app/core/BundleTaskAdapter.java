/*
 * Future transform that parses an incoming Bundle with the shared parser from AppContext and
 * returns the future from the wrapped SignalLoader.
 */
package app.core;

import android.os.Bundle;

public final class BundleTaskAdapter implements FutureTransform {

    public final SignalLoader delegate;

    public BundleTaskAdapter(SignalLoader delegate) {
        this.delegate = delegate;
    }

    @Override
    public final PendingFuture apply(Object obj) {
        SignalLoader delegate = this.delegate;
        // The input must be a Bundle, or the cast throws ClassCastException.
        return delegate.load(AppContext.instance.bundleParser.parse((Bundle) obj));
    }
}
