// Stand-in for ExoPlayer's DefaultPageSeeker (outside code): only what ContainerExtractor call.
package app.core;

public abstract class DefaultPageSeeker implements Seeker {
    public DefaultPageSeeker() { }
    public DefaultPageSeeker(StreamReader p0, Object p1, long p2, int p3, int p4, boolean p5) { }
}
