// Stand-in for Play services' ServiceInterface (outside code): only what ConnectionHandler call.
package app.core;

public interface ServiceInterface {
}
