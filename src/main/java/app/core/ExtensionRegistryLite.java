/*
 * Supplies an empty extension registry, preferring the one from the class held in
 * RegistryLoader.registryClass and otherwise a local EMPTY_INSTANCE.
 */
package app.core;

import java.util.Collections;
import java.util.HashMap;

public final class ExtensionRegistryLite {

  public ExtensionRegistryLite() {
    new HashMap<>();
  }
  
  public ExtensionRegistryLite(boolean empty) {
    Collections.emptyMap();
  }

  public static final ExtensionRegistryLite EMPTY_INSTANCE;

  static {
    // A missing class is ignored, so static initialization always reaches EMPTY_INSTANCE.
    try {
      // Loads the full runtime's Extension class when it is present
      Class.forName("com.google.protobuf.Extension");
    } catch (ClassNotFoundException e) {
    }
    EMPTY_INSTANCE = new ExtensionRegistryLite(true);
  }

  public static ExtensionRegistryLite getEmptyRegistry() {
    Class<?> registryClass = RegistryLoader.registryClass;
    if (registryClass != null) {
      try {
        // A reflection failure of any kind falls back to EMPTY_INSTANCE instead of propagating.
        return (ExtensionRegistryLite) registryClass.getDeclaredMethod("getEmptyRegistry").invoke(null);
      } catch (Exception e) {
      }
    }
    return EMPTY_INSTANCE;
  }  
  
}
