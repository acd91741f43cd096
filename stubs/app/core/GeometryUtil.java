// Stand-in for an R8 helper bag as TimePosition and NativeAdViewDelegateProxy name it (outside code): a StringBuilder start, and a reply's binder as an object wrapper.
package app.core;

import android.os.IBinder;
import android.os.Parcel;

public class GeometryUtil {
    public static StringBuilder builder(String start) { return new StringBuilder(start); }

    /** Reads the wrapper's binder from the reply, then recycles the reply. */
    public static WrappedObject asObjectWrapper(Parcel reply) {
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder == null ? null : new WrappedObject<>(binder);
    }
}
