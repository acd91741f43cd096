// Stand-in for a library's MediaControl (outside code): only what BaseCardPresenter call.
package app.core;

public interface MediaControl {
}
