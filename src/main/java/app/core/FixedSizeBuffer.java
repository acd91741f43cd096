/*
 * Final FixedSizeBase that only passes its size limit to the base constructor.
 */
package app.core;

public final class FixedSizeBuffer extends FixedSizeBase {
  public FixedSizeBuffer(int limit) {
    super(limit);
  }
}
