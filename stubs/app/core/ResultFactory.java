// Stand-in for Dagger's ResultFactory (outside code): only what JsonResultFactory call.
package app.core;

import org.json.JSONObject;

public interface ResultFactory<T, U> {
    ParsedResult<ResponseModel, AdListenerProxy> create(String p0, JSONObject p1);
}
