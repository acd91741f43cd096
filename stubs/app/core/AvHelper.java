// Stand-in for Dagger's AvHelper (outside code): only what AvFactory call.
package app.core;

public class AvHelper {
}
