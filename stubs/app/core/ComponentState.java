// Stand-in for Dagger's ComponentState (outside code): only what AppComponentProvider call.
package app.core;

public class ComponentState {
}
