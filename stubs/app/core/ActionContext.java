// Stand-in for a library's ActionContext (outside code): only what BaseAction call.
package app.core;

public interface ActionContext {
}
