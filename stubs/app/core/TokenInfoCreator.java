// Stand-in for Play services's TokenInfoCreator (outside code): only what TokenInfo call.
package app.core;

public class TokenInfoCreator {
}
