// Stand-in for a library's Presenter (outside code): only what BaseCardPresenter call.
package app.core;

public class Presenter {
    public Presenter() { }
    public Presenter(PresenterConfig p0) { }
}
