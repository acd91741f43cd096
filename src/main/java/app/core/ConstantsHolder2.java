/*
 * Holds one SharedComponent that is created when the class loads and shared by every caller.
 */
package app.core;

public final class ConstantsHolder2 {
    public static final SharedComponent SHARED = new SharedComponent();
}
