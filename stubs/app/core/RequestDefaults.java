// Stand-in for a library's RequestDefaults (outside code): only what RedirectingConnector call.
package app.core;

import java.util.Set;

public class RequestDefaults {
    public static Set<String> keys;
}
