// Stand-in for Google Mobile Ads SDK's ViewHolderProvider (outside code): only what AdViewLoader call.
package app.core;

public interface ViewHolderProvider {
    Get get();
}
