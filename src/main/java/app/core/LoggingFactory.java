/*
 * Factory that reports WrappedType as both its key and value type and builds a WrappedInstance
 * around the listener registry it is given.
 */
package app.core;

import java.util.logging.Logger;

public final class LoggingFactory implements WrapperFactory {

  static {
    Logger.getLogger(LoggingFactory.class.getName());
  }

  @Override
  public final Class<WrappedType> getKeyType() {
    return WrappedType.class;
  }

  @Override
  public final Class<WrappedType> getValueType() {
    return WrappedType.class;
  }

  @Override
  public final Object create(ListenerRegistry listenerRegistry) {
    return new WrappedInstance(listenerRegistry);
  }
}
