// Stand-in for Firebase Analytics (measurement)'s L (outside code): only what UserPropertyTask call.
package app.core;

public interface L {
    Session getSession();
}
