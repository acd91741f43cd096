// Stand-in for Play services' IClearcutLoggerService: the clearcut logger binder interface.
package app.core;

import android.os.IInterface;

public interface ClearcutLoggerService extends IInterface {
}
