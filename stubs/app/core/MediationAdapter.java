// Stand-in for Google Mobile Ads SDK's mediation adapter as AdShower calls it: shows the ad in the wrapped context.
package app.core;

import android.content.Context;

public interface MediationAdapter {
    boolean show(Wrapped<Context> context) throws Exception;
    boolean showV2(Wrapped<Context> context) throws Exception;
}
