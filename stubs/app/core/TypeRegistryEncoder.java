// Stand-in for a library's TypeRegistryEncoder (outside code): only what TypeRegistry call.
package app.core;

public class TypeRegistryEncoder {
    public static final TypeRegistryEncoder INSTANCE = new TypeRegistryEncoder();
}
