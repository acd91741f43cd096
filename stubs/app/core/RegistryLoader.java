// Stand-in for protobuf-lite's RegistryLoader (outside code): only what ExtensionRegistryLite call.
package app.core;

public class RegistryLoader {
    public static Class<?> registryClass;
}
