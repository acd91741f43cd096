/*
 * Holds a JSON object with its ResponseMetadata in two final fields set once by the constructor.
 */
package app.core;

import org.json.JSONObject;

public final class ResponsePayload {
    public final JSONObject json;
    public final ResponseMetadata meta;

    public ResponsePayload(ResponseMetadata meta, JSONObject json) {
        this.meta = meta;
        this.json = json;
    }
}
