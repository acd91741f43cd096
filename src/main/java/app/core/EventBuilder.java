/*
 * Collects a name and id for a fixed event source, then turns them into an Event.
 */
package app.core;

public final class EventBuilder {
    public String name;
    public final EventSource source;
    public Long id = null;

    public EventBuilder(EventSource source) {
        this.source = source;
    }

    public final Event build() {
        // Both id and name are passed to Checks.checkSet with their type before the Event is
        // built.
        Checks.checkSet(this.id, Long.class);
        Checks.checkSet(this.name, String.class);
        return new Event(this.source, this.id, this.name);
    }
}
