// Stand-in for Play services' IObjectWrapper as CertificatesApiProxy names it (RemoteObject): an object handed across a binder.
package app.core;

import android.os.IInterface;

public interface RemoteObject extends IInterface {
}
