// Stand-in for a library's NumberedEnum (outside code): only what EventType call.
package app.core;

public interface NumberedEnum {
}
