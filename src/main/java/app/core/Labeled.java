/*
 * Declares an item that exposes a name and an enabled flag, with no default behavior.
 */
package app.core;

public interface Labeled
{
    String getName();
    boolean isEnabled();
}
