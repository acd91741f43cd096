package app.core;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Captures a generic type for JsonMapper.fromJson: subclass it with the type argument, then read type.
 */
public abstract class JsonTypeToken<T> {
    public final Type type;

    protected JsonTypeToken() {
        // Throws ClassCastException unless a subclass names T, e.g. new
        // JsonTypeToken<List<Photo>>() {}.
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
