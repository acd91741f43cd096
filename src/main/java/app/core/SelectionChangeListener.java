package app.core;

/**
 * Listener slot of the selected strip for selection changes; the picker sets one with no calls.
 */
public interface SelectionChangeListener {
}
