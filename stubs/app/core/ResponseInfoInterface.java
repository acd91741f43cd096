// Stand-in for Google Mobile Ads SDK's ResponseInfoInterface (outside code): only what AdResponseInfo call.
package app.core;

public interface ResponseInfoInterface {
}
