// Stand-in for Dagger's DoubleCheck (outside code): only what MediaServiceGraph call.
package app.core;

public class DoubleCheck<T> {
}
