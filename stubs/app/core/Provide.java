// Stand-in for Firebase Analytics (measurement)'s Provide (outside code): only what SessionFactory call.
package app.core;

public class Provide {
    public String text;
}
