// Stand-in for Dagger's RegisteredComponent (outside code): only what InitializableComponent call.
package app.core;

public class RegisteredComponent {
    public RegisteredComponent() { }
    public RegisteredComponent(ComponentRegistry p0) { }
}
