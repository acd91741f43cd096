// Stand-in for Play services's Log (outside code): only what SendDefaultParamsTask call.
package app.core;

public class Log {
    public ErrorLog error;
}
