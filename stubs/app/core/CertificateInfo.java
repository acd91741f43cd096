// Stand-in for Play services's CertificateInfo (outside code): only what CertificatesApiProxy call.
package app.core;

import android.os.Parcel;

public interface CertificateInfo {
    void writeToParcel(Parcel p0, int p1);
}
