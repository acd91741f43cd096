// Stand-in for the Mobile Ads SDK's result factory (outside code): builds a parsed result from a response URL and its JSON, as JsonResultFactory implements it.
package app.core;

import org.json.JSONObject;

public interface ResultFactory<T, U> {
    ParsedResult<T, U> create(String url, JSONObject json) throws ResultParseException;
}
