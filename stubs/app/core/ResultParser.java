// Stand-in for Play services' Continuation (as ResultParser): turns a finished task into a result.
package app.core;

import java.io.IOException;

public interface ResultParser {
    Object parse(CancelResult result) throws IOException;
}
