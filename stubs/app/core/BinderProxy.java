// Stand-in for Play services' BinderProxy (outside code): only what CertificatesApiProxy call.
package app.core;

import android.os.IBinder;

public abstract class BinderProxy {
    public BinderProxy() { }
    public BinderProxy(IBinder p0, String p1) { }
    public CertificateResult getCertificates(CertificateRequest p0) { return null; }
    public boolean isCertificateAllowed(CertificateInfo p0, RemoteObject p1) { return false; }
    public boolean isTrusted() { return false; }
}
