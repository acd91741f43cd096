// Stand-in for Google Mobile Ads SDK's AdOptions (outside code): only what AppOpenTask call.
package app.core;

public interface AdOptions {
}
