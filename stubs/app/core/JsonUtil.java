// Stand-in for Google Mobile Ads SDK's JsonUtil (outside code): only what AdViewLoader call.
package app.core;

public class JsonUtil {
}
