// Stands in for Google Mobile Ads' AdRequest (com.google.android.gms.ads.AdRequest and its Builder), under the app's name.
package app.core;

public class AdRequest {
    /**
     * The builder is ignored here, while the Mobile Ads AdRequest takes its keywords and extras
     * from it.
     */
    public AdRequest(Builder builder) {
    }

    public static class Builder {
    }
}
