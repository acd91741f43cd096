// Stand-in for Google Mobile Ads SDK's JsonUtil (outside code): only what AdViewLoader call.
package app.core;

public class JsonUtil {
    /** The JSON text of a value (a JSONObject's or JSONArray's toString, else its string form). */
    public static String toJsonString(Object value) {
        return value == null ? null : value.toString();
    }
}
