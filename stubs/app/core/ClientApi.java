// Stand-in for Google Mobile Ads SDK's ClientApi (outside code): only what AppOpenTask call.
package app.core;

public interface ClientApi {
}
