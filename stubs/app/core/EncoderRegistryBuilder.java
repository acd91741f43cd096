// Stand-in for Firebase encoders' EncoderConfig builder (outside code): collects an encoder per type, as TypeRegistry registers them.
package app.core;

import java.util.HashMap;
import java.util.Map;

public class EncoderRegistryBuilder {
    public final Map<Class<?>, Object> objectEncoders = new HashMap<>();
    public final Map<Class<?>, Object> valueEncoders = new HashMap<>();
    public Object fallbackEncoder;

    public void register(Class<?> type, Object encoder) {
        objectEncoders.put(type, encoder);
        valueEncoders.remove(type);
    }
}
