// Stand-in for Google Mobile Ads SDK's IOnAdMetadataChangedListener: told when an ad's metadata changes.
package app.core;

public interface AdMetadataChangedListener {
    void onAdMetadataChanged();
}
