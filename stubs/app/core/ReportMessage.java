// Stand-in for Play services' ReportMessage (outside code): only what SignatureHashTask call.
package app.core;

public class ReportMessage {
    public static void setValue(ReportMessage p0, String p1) {}
}
