/*
 * Fluent builder for Payload: each setter writes one field through Payload's static setter on the
 * held message and returns the builder for chaining.
 */
package app.core;

public final class PayloadBuilder extends ProtoBuilderBase<Payload, PayloadBuilder>
    implements ProtoMessageLite {

  public final PayloadBuilder setName(String name) {
    // When built is set, the held message is copied first and the flag cleared, so the following
    // setters in a chain skip the copy.
    if (built) {
      copyOnWrite();
      built = false;
    }

    Payload.setName(this.message, name);
    return this;
  }

  public PayloadBuilder() {
    super(Payload.getDefaultInstance());
  }

  public final PayloadBuilder setTimestamp(long timestamp) {
    if (built) {
      copyOnWrite();
      built = false;
    }

    Payload.setTimestamp(this.message, timestamp);
    return this;
  }

  public final PayloadBuilder setData(ByteData data) {
    if (built) {
      copyOnWrite();
      built = false;
    }

    Payload.setData(this.message, data);
    return this;
  }

  /**
   * Starts from Payload's default instance, like the no-argument constructor.
   */
  public PayloadBuilder(PayloadFactory factory) {
    super(Payload.getDefaultInstance());
  }

  public final PayloadBuilder setToken(String token) {
    if (built) {
      copyOnWrite();
      built = false;
    }

    Payload.setToken(this.message, token);
    return this;
  }
}
