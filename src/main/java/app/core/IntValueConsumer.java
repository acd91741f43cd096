/*
 * Consumer that casts each accepted object to ParamSink and hands it the int fixed at
 * construction.
 */
package app.core;

public final class IntValueConsumer implements Consumer {

  public final int value;

  public IntValueConsumer(int value) {
    this.value = value;
  }

  @Override
  public final void accept(Object obj) {
    ParamSink sink = (ParamSink) obj;
    sink.onValue(value);
  }
}
