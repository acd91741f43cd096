// Stand-in for a library's Mapper (outside code): only what IdentityMapper call.
package app.core;

public interface Mapper {
    Object apply(Object p0);
}
