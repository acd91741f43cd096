/*
 * A binder interface with one callback that receives a wrapped object and a result sink.
 */
package app.core;

import android.os.IInterface;

public interface ResultCallback2 extends IInterface {
    void onResult(WrappedObject wrapper, ResultSink sink);
}
