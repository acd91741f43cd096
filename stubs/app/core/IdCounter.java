// Stand-in for Firebase Analytics (measurement)'s IdCounter (outside code): only what SessionFactory call.
package app.core;

public class IdCounter {
    public Object lastId;
    public Value value;
}
