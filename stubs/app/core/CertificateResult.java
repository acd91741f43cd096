// Stand-in for Play services's CertificateResult (outside code): only what CertificatesApiProxy call.
package app.core;

public class CertificateResult {
    public static Object CREATOR;
}
