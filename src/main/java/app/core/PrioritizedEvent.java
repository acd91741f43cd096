/*
 * An immutable event value holding an optional integer code, a payload and a priority. Equality
 * and hashing cover all three fields.
 */
package app.core;

public final class PrioritizedEvent<T> extends TransportEvent<T> {

    /**
     * May be null; payload and priority may not.
     */
    public final Integer code;
    public final T payload;
    public final EventPriority priority;

    public PrioritizedEvent(Integer code, T payload, EventPriority priority) {
        this.code = code;
        // Null payloads or priorities fail at construction, so equals and hashCode can dereference
        // them without checks.
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = payload;
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.priority = priority;
    }

    @Override
    public Integer code() {
        return code;
    }

    @Override
    public T payload() {
        return payload;
    }

    @Override
    public EventPriority priority() {
        return priority;
    }

    @Override
    public String toString() {
        return "Event{"
                + "code=" + code + ", "
                + "payload=" + payload + ", "
                + "priority=" + priority
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares by accessor against any TransportEvent, so an event of another subclass with
        // equal fields counts as equal.
        if (o instanceof TransportEvent) {
            TransportEvent<?> that = (TransportEvent<?>) o;
            return (this.code == null ? that.code() == null : this.code.equals(that.code()))
                    && this.payload.equals(that.payload())
                    && this.priority.equals(that.priority());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and then XORs in each field's hash in turn; a null code
        // contributes 0.
        int hash = 1;
        hash *= 1000003;
        hash ^= code == null ? 0 : code.hashCode();
        hash *= 1000003;
        hash ^= payload.hashCode();
        hash *= 1000003;
        hash ^= priority.hashCode();
        return hash;
    }
}
