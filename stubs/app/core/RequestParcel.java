// Stand-in for Google Mobile Ads SDK's RequestParcel (outside code): only what AdViewLoader call.
package app.core;

public interface RequestParcel {
}
