/*
 * Accepts only storage modes 0 (UNSPECIFIED) and 1 (IN_MEMORY); any other value, such as 2, maps
 * to null and fails.
 */
package app.core;

public final class StorageModeValidator implements IntValidator {
  public static final IntValidator INSTANCE = new StorageModeValidator();


  @Override
  public final boolean isValidMode(int storageMode) {
    return (storageMode != 0
            ? storageMode != 1 ? null : StorageMode.IN_MEMORY
            : StorageMode.UNSPECIFIED)
        != null;
  }
}
