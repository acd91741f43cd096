package app.core;

/**
 * Listener slot of the selected strip for long presses; the picker sets one with no calls.
 */
public interface ItemLongClickListener {
}
