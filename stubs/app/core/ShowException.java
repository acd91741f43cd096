// Stand-in for Google Mobile Ads SDK's ShowException (outside code): only what AdShower call.
package app.core;

public class ShowException extends Exception {
    public ShowException() { }
    public ShowException(Throwable p0) { super(p0); }
    public ShowException(String p0) { super(p0); }
}
