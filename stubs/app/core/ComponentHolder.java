// Stand-in for Dagger's ComponentHolder (outside code): only what ServiceFactory call.
package app.core;

public class ComponentHolder {
    public Object clock;
    public Object context;
    public Object executor;
}
