/*
 * Functional callback receiving a numeric code and a message for each result entry.
 */
package app.core;

@FunctionalInterface
public interface ResultEntryListener {
    void onEntry(int code, String message);
}
