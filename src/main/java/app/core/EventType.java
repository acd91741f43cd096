/*
 * Event types with fixed numbers 0 and 1; toString prints class name, identity hash in hex, number
 * and name, for example <app.core.EventType@hash number=1 name=BLOCKED_IMPRESSION>.
 */
package app.core;

public enum EventType implements NumberedEnum {
  EVENT_TYPE_UNKNOWN(0),
  BLOCKED_IMPRESSION(1);

  public final int number;

  private EventType(int value) {
    this.number = value;
  }

  @Override
  public final String toString() {
    int val = this.number;
    Class<?> cls = EventType.class;
    int identityHash = System.identityHashCode(this);
    return "<" + cls.getName() + '@' + Integer.toHexString(identityHash) + " number=" + val + " name=" + this.name() + '>';
  }
}
