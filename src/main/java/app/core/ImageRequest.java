package app.core;

/** Handle to an image request. */
public interface ImageRequest {
  void start();

  void clear();

  void recycle();

  boolean isCleared();

  boolean isRunning();

  boolean isDone();

  boolean hasResource();

  /**
   * Compares with another handle of this interface, separately from equals.
   */
  boolean matches(ImageRequest other);
}
