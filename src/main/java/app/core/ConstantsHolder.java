/*
 * Holds one shared SharedDefaults instance, created when the class first loads.
 */
package app.core;

public final class ConstantsHolder {

  public static final SharedDefaults instance = new SharedDefaults();
}
