// Stand-in for protobuf-lite's SampleVerifier (outside code): only what ClientConfig call.
package app.core;

public class SampleVerifier {
    public static SampleVerifier INSTANCE;
}
