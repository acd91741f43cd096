// Stand-in for Firebase encoders' DataEncoder (outside code): the encoders per type that TypeRegistry built, and the fallback one.
package app.core;

import java.util.Map;

public class EncoderRegistry {
    public final Map<Class<?>, Object> objectEncoders;
    public final Map<Class<?>, Object> valueEncoders;
    public final Object fallbackEncoder;

    public EncoderRegistry(Map<Class<?>, Object> objectEncoders, Map<Class<?>, Object> valueEncoders, Object fallbackEncoder) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }
}
