// Stand-in for Play services's CertificatesApi (outside code): only what CertificatesApiProxy call.
package app.core;

public interface CertificatesApi {
}
