// Stand-in for a library's ItemEncoder (outside code): only what TypeRegistry call.
package app.core;

public class ItemEncoder {
    public static final ItemEncoder INSTANCE = new ItemEncoder();
}
