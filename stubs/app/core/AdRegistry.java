// Stand-in for Play services's AdRegistry (outside code): only what ApplyConfigTask call.
package app.core;

public class AdRegistry {
    public static AdRegistry instance;
    public Object reporter;
}
