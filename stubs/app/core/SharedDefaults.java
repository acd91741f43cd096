// Stand-in for a library's SharedDefaults (outside code): only what ConstantsHolder call.
package app.core;

public class SharedDefaults {
}
