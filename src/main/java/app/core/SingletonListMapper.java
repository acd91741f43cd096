/*
 * Stateless mapper, shared through INSTANCE, that converts a ResultData into a one-element
 * immutable list.
 */
package app.core;

import java.util.Collections;

public final class SingletonListMapper implements ValueMapper {
  public static final ValueMapper INSTANCE = new SingletonListMapper();

  @Override
  public final Object apply(Object result) {
    // The input must be a ResultData, or the cast throws.
    return Collections.singletonList(ResultConverter.convert((ResultData) result));
  }
}
