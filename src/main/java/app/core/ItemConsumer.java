/*
 * Callback that hands the source's current value to each item, which must be a ValueReceiver.
 */
package app.core;

public final class ItemConsumer implements ItemCallback {

    public final ValueSource source;

    public ItemConsumer(ValueSource source) {
        this.source = source;
    }

    @Override
    public final void accept(Object item) {
        ((ValueReceiver) item).receive(this.source.value);
    }
}
