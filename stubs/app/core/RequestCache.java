// Stand-in for Dagger's RequestCache (outside code): only what MediaServiceGraph call.
package app.core;

public class RequestCache {
}
