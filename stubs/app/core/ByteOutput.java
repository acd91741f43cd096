// Stand-in for Guava's ByteOutput (outside code): only what ImmutableBytes call.
package app.core;

public interface ByteOutput {
}
