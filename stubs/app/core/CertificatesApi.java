// Stand-in for Play services' IGoogleCertificatesApi: the certificate checks a remote Play services answers.
package app.core;

import android.os.RemoteException;

public interface CertificatesApi {
    CertificateResult getCertificates(CertificateRequest query) throws RemoteException;
    boolean isCertificateAllowed(CertificateInfo certificate, RemoteObject targetAppUid) throws RemoteException;
    boolean isTrusted() throws RemoteException;
}
