// Stand-in for Google Mobile Ads SDK's MediationAdapter (outside code): only what AdShower call.
package app.core;

public interface MediationAdapter {
}
