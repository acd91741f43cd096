// Stand-in for a library's StorageMode (outside code): only what StorageModeValidator call.
package app.core;

public class StorageMode {
    public static Object IN_MEMORY;
    public static Object UNSPECIFIED;
}
