// Stand-in for Play services' StatusMapper (outside code): only what TaskApiCall call.
package app.core;

public interface StatusMapper {
}
