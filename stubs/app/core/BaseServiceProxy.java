// Stand-in for Play services's BaseServiceProxy (outside code): only what SignInApiHelper call.
package app.core;

import android.os.Parcel;

public class BaseServiceProxy {
    public String descriptor;
    public void transactVoid(int p0, Parcel p1) {}
}
