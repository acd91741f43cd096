// Stand-in for Google Mobile Ads SDK's combined request result: the request info with the response's JSON and metadata.
package app.core;

import org.json.JSONObject;

public class CombinedResult {
    public final RequestInfo requestInfo;
    public final JSONObject json;
    public final ResponseMetadata meta;

    public CombinedResult(RequestInfo requestInfo, JSONObject json, ResponseMetadata meta) {
        this.requestInfo = requestInfo;
        this.json = json;
        this.meta = meta;
    }
}
