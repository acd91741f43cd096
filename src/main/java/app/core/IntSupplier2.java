/*
 * Singleton supplier that reads the current value from FlagValues and returns it cast to int,
 * boxed as an Integer.
 */
package app.core;

public final class IntSupplier2 implements ValueSupplier {
 public static final IntSupplier2 INSTANCE = new IntSupplier2();

 @Override
 public final Object get() {
  Flag<Long> flag = FlagRegistry.LONG_FLAG;
  return (int) FlagValues.INSTANCE.current().getValue();
 }
}
