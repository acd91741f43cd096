// Stand-in for a library's ResultConverter (outside code): only what SingletonListMapper call.
package app.core;

public class ResultConverter {
    public static Object convert(ResultData p0) { return null; }
}
