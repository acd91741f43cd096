// Stand-in for Google Mobile Ads SDK's ActiveViewJsonBuilder (outside code): only what VideoActiveViewNotifier call.
package app.core;

import org.json.JSONObject;

public interface ActiveViewJsonBuilder {
    JSONObject toJson(ActiveViewState p0) throws org.json.JSONException;
}
