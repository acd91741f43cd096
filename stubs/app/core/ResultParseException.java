// Stand-in for Dagger's ResultParseException (outside code): only what JsonResultFactory call.
package app.core;

public interface ResultParseException {
}
