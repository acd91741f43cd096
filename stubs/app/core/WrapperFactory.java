// Stand-in for Glide's WrapperFactory (outside code): only what LoggingFactory call.
package app.core;

public interface WrapperFactory {
    Object create(ListenerRegistry p0);
    Class<WrappedType> getKeyType();
    Class<WrappedType> getValueType();
}
