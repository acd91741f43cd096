// Stand-in for Play services' ConsentStore (outside code): only what ConsentCheckTask call.
package app.core;

public class ConsentStore {
    public boolean consentGiven;
    public String consentString;
    public Object lock;
    public void awaitLoaded() {}
    public void setConsentGiven(boolean p0) {}
    public void setConsentString(String p0) {}
}
