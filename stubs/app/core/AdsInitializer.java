// Stands in for Google Mobile Ads' MobileAds.initialize(context): no SDK to start here; it only keeps the application context.
package app.core;

import android.content.Context;

public class AdsInitializer {
    public static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }
}
