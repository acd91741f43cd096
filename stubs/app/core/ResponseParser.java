// Stand-in for the Mobile Ads SDK's response parser (outside code): parses a response's JSON, as JsonResultFactory calls it.
package app.core;

import org.json.JSONObject;

public interface ResponseParser {
    ResponseModel parse(String url, JSONObject json) throws ResultParseException;
}
