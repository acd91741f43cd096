// Stand-in for Firebase Analytics (measurement)'s registered component (outside code): a component that knows the registry it belongs to.
package app.core;

public class RegisteredComponent {
    public final ComponentRegistry registry;

    public RegisteredComponent(ComponentRegistry registry) {
        this.registry = registry;
    }
}
