// Stand-in for Play services' ParcelCodecs (outside code): only what SignInApiHelper call.
package app.core;

public class ParcelCodecs {
    public static int flag;
}
