// Stand-in for Google Mobile Ads SDK's AdUtil (outside code): only what AdViewLoader call.
package app.core;

public class AdUtil {
    public static void log(String message) {
        android.util.Log.e("Ads", message);
    }

    /** The size to load from the response's sizes: the first one. */
    public static SizeParcel resolveSize(android.content.Context context, java.util.List<SizeParcel> sizes) {
        return sizes.get(0);
    }
}
