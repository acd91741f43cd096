// Stand-in for Play services' CertificatesApi (outside code): only what CertificatesApiProxy call.
package app.core;

public interface CertificatesApi {
}
