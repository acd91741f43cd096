/*
 * An abstract type that exposes one RegistryEntry. Its static EncoderRegistry maps TypeRegistry,
 * RegistryEntry and RegistryItem to their encoders.
 */
package app.core;

import java.util.HashMap;

public abstract class TypeRegistry {
    public static final EncoderRegistry TYPE_REGISTRY;

    public abstract RegistryEntry getEntry();

    static {
        EncoderRegistryBuilder builder = new EncoderRegistryBuilder();

        builder.register(TypeRegistry.class, TypeRegistryEncoder.INSTANCE);
        builder.register(RegistryEntry.class, EntryEncoder.INSTANCE);
        builder.register(RegistryItem.class, ItemEncoder.INSTANCE);

        // The builder's maps are copied into new HashMaps, so later registrations on the builder
        // do not reach TYPE_REGISTRY.
        TYPE_REGISTRY = new EncoderRegistry(new HashMap<>(builder.objectEncoders), new HashMap<>(builder.valueEncoders), builder.fallbackEncoder);
    }
}
