// Stand-in for Play services' CertificateInfo (outside code): only what CertificatesApiProxy call.
package app.core;

import android.os.Parcel;

public interface CertificateInfo {
    void writeToParcel(Parcel p0, int p1);
}
