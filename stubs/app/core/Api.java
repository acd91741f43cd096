// Stand-in for Play services' Api (outside code): only what ApiKey call.
package app.core;

public class Api<T> {
}
