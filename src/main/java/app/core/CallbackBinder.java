/*
 * Hands its stored callback source to whichever receiver it is applied to.
 */
package app.core;

public final class CallbackBinder implements CallbackDispatcher.ResultListener {
  public final CallbackSource source;

  public CallbackBinder(CallbackSource source) {
    this.source = source;
  }

  @Override
  public final void apply(CallbackTarget.Receiver receiver) {
    receiver.receive(this.source);
  }
}
