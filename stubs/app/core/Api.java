// Stand-in for Play services's Api (outside code): only what ApiKey call.
package app.core;

public class Api<T> {
}
