// Stand-in for Play services' AdRegistry (outside code): only what ApplyConfigTask call.
package app.core;

public class AdRegistry {
    public static AdRegistry instance;
    public Object reporter;
}
