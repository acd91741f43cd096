// Stand-in for Play services' Log (outside code): only what SendDefaultParamsTask call.
package app.core;

public class Log {
    public ErrorLog error;
}
