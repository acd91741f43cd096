// Stand-in for Play services' TokenInfoCreator (outside code): only what TokenInfo call.
package app.core;

public class TokenInfoCreator {
}
