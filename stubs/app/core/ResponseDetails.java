// Stand-in for Google Mobile Ads SDK's ResponseDetails (outside code): only what AdViewLoader call.
package app.core;

public interface ResponseDetails {
}
