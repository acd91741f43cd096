// Stand-in for Dagger's AnalyticsEventRouter (outside code): only what MediaServiceGraph call.
package app.core;

public interface AnalyticsEventRouter {
}
