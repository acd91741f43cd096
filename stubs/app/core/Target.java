// Stand-in for a library's action target (as DelegateRunnable's owner names it): the handler an action is run on.
package app.core;

public class Target {
    public Handler handler;

    public interface Handler {
        void handle();
    }
}
