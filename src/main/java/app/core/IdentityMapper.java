/*
 * Mapper that casts its input to MediaItem and returns the same object; any other type throws
 * ClassCastException.
 */
package app.core;

public final class IdentityMapper implements Mapper {
  public static final Mapper INSTANCE = new IdentityMapper();

  @Override
  public final Object apply(Object input) {
    MediaItem item = (MediaItem) input;
    ExtractorsFactory holder = ExtractorsHolder.INSTANCE;
    return item;
  }
}
