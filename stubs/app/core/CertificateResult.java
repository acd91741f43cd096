// Stand-in for Play services' CertificateResult (outside code): only what CertificatesApiProxy call.
package app.core;

public class CertificateResult {
    public static Object CREATOR;
}
