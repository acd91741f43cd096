// Stand-in for Dagger's ParsedResult (outside code): only what JsonResultFactory call.
package app.core;

public class ParsedResult<T, U> {
}
