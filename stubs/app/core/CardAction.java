// Stand-in for a library's CardAction (outside code): only what BaseCardPresenter call.
package app.core;

public interface CardAction {
}
