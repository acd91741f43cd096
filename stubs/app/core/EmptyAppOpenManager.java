// Stand-in for Google Mobile Ads SDK's EmptyAppOpenManager (outside code): only what AppOpenTask call.
package app.core;

public class EmptyAppOpenManager {
}
