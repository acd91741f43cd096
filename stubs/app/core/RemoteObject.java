// Stand-in for Play services' RemoteObject (outside code): only what CertificatesApiProxy, NoOpMobileAdsSettings call.
package app.core;

public interface RemoteObject {
}
