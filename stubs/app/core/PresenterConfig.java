// Stand-in for a library's PresenterConfig (outside code): only what BaseCardPresenter call.
package app.core;

public interface PresenterConfig {
}
