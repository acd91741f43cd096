// Stands in for ExoPlayer's DefaultExtractorsFactory: MediaPlayer reads the container itself, so it carries nothing.
package app.core;

public class DefaultExtractorsFactory {
}
