// Stand-in for a library's EntryEncoder (outside code): only what TypeRegistry call.
package app.core;

public class EntryEncoder {
    public static final EntryEncoder INSTANCE = new EntryEncoder();
}
