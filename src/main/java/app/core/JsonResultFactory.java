/*
 * Turns a URL and its JSON body into a ParsedResult by pairing the parser's model with a fresh
 * AdListenerProxy and the URL.
 */
package app.core;

import org.json.JSONObject;

public final class JsonResultFactory implements ResultFactory<ResponseModel, AdListenerProxy> {
    public final ResponseParser jsonParser;

    public JsonResultFactory(ResponseParser jsonParser) {
        this.jsonParser = jsonParser;
    }

    @Override
    public final ParsedResult<ResponseModel, AdListenerProxy> create(String url, JSONObject json) throws ResultParseException {
        // Each call creates its own AdListenerProxy, so results never share one.
        return new ParsedResult<>(
            this.jsonParser.parse(url, json),
            new AdListenerProxy(),
            url
        );
    }
}
