// Stand-in for Dagger's BaseComponent (outside code): only what ClientComponentBuilder call.
package app.core;

public interface BaseComponent {
}
