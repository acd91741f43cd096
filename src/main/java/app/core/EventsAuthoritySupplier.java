/*
 * Supplies the fixed string com.google.android.datatransport.events, with one shared instance held
 * by the nested Holder class.
 */
package app.core;

public final class EventsAuthoritySupplier implements Supplier {

  @Override
  public Object get() {
    return "com.google.android.datatransport.events";
  }

  public static final class Holder {

    public static final EventsAuthoritySupplier INSTANCE = new EventsAuthoritySupplier();
  }
}
