// Stand-in for Play services' Connections (outside code): only what ConnectionManager call.
package app.core;

public interface Connections {
    ConnectionState get(ComponentKey p0);
}
