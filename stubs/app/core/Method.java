// Stand-in for Play services' Method (outside code): only what SignatureHashTask call.
package app.core;

public interface Method {
    Object invoke(Object p0, Object[] p1);
}
