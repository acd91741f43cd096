// Stand-in for a library's EncoderRegistry (outside code): only what TypeRegistry call.
package app.core;

public class EncoderRegistry {
}
