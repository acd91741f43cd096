/*
 * Holds listeners of type P grouped by entry key in a concurrent map, alongside the listener class
 * and a single lastListener field.
 */
package app.core;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class ListenerRegistry<P> {

  public final ConcurrentMap<EntryKey, List<RegisteredListener<P>>> listenersByKey =
      new ConcurrentHashMap<>();
  public final Class<P> type;
  public RegisteredListener<P> lastListener;

  public ListenerRegistry(Class<P> type) {
    this.type = type;
  }
}
