// Stand-in for Dagger's ServiceResponse (outside code): only what ServiceFactory call.
package app.core;

public interface ServiceResponse extends Response {
}
