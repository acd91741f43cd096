// Stand-in for a library's DocumentReader (outside code): only what ObjectConverter call.
package app.core;

import java.io.InputStreamReader;

public class DocumentReader {
    public static Object of(InputStreamReader p0) { return null; }
}
