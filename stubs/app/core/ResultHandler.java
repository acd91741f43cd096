// Stand-in for a library's ResultHandler (outside code): only what ResultListener call.
package app.core;

import java.util.List;

public interface ResultHandler {
    void handle(List<Item> p0);
}
