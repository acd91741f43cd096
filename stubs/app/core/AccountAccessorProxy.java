// Stand-in for Play services' AccountAccessorProxy (outside code): only what AccountAccessor call.
package app.core;

import android.os.IBinder;

public class AccountAccessorProxy {
    public AccountAccessorProxy() { }
    public AccountAccessorProxy(IBinder p0) { }
}
