// Stand-in for a library's SqliteProgramHandle (outside code): only what SqliteProgramWrapper call.
package app.core;

public interface SqliteProgramHandle {
    void close();
}
