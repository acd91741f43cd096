// Stand-in for Play services' CertificateRequest (outside code): only what CertificatesApiProxy call.
package app.core;

import android.os.Parcel;

public interface CertificateRequest {
    void writeToParcel(Parcel p0, int p1);
}
