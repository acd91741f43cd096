/*
 * Holds listeners in a weak-keyed set, so unreachable listeners drop out without explicit removal.
 */
package app.core;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class WeakListenerRegistry {

  public final Set<WeakListener<?>> listeners = Collections.newSetFromMap(
      new WeakHashMap<WeakListener<?>, Boolean>());

}
