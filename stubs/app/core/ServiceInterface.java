// Stand-in for Play services's ServiceInterface (outside code): only what ConnectionHandler call.
package app.core;

public interface ServiceInterface {
}
