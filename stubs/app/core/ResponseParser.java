// Stand-in for Dagger's ResponseParser (outside code): only what JsonResultFactory call.
package app.core;

import org.json.JSONObject;

public interface ResponseParser {
    Object parse(String p0, JSONObject p1);
}
