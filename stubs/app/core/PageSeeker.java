// Stand-in for ExoPlayer's PageSeeker (outside code): only what ContainerExtractor call.
package app.core;

public interface PageSeeker extends Seeker {
}
