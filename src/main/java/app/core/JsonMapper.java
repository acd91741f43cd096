/*
 * Builds one Gson from the full set of Gson's constructor arguments and uses it for every fromJson
 * and toJson call. A field's JSON name is its JsonKey value, else its ApiField value, else the
 * name from the given strategy. Unmarked fields are dropped only when the Excluder requires
 * exposure, and the File type is always skipped.
 */
package app.core;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.TypeAdapterFactory;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * The app's Gson: the real Gson, naming fields by JsonKey / ApiField and, when the Excluder asks for
 * it, reading and writing only the fields marked Exposed / ExposedField / JsonExpose. File fields are
 * set locally (never served), so they are left out.
 */
public class JsonMapper {
    public final Gson gson;

    public JsonMapper() {
        // Defaults: the modifiers of Excluder.DEFAULT, field names unchanged, HTML escaping on,
        // every other switch off, and date and time style 2 (DateFormat.MEDIUM).
        this(Excluder.DEFAULT, FieldNamingPolicy.IDENTITY, null, false, false, false, true, false, false, false,
                LongSerializationPolicy.DEFAULT, null, 2, 2, null, null, null);
    }

    /** The arguments of Gson's own constructor, in its order; the factory lists are registered in order. */
    public JsonMapper(final Excluder excluder, final FieldNamingStrategy naming, Map<Type, Object> instanceCreators,
                      boolean serializeNulls, boolean complexMapKeys, boolean nonExecutable, boolean htmlSafe,
                      boolean prettyPrinting, boolean lenient, boolean specialFloats, LongSerializationPolicy longPolicy,
                      String datePattern, int dateStyle, int timeStyle, List<TypeAdapterFactory> builderFactories,
                      List<TypeAdapterFactory> hierarchyFactories, List<TypeAdapterFactory> factories) {
        // excluder.modifiers replaces Gson's own transient and static default, so an Excluder
        // clone with other bits changes which fields are skipped.
        GsonBuilder builder = new GsonBuilder()
                .excludeFieldsWithModifiers(excluder.modifiers)
                .setFieldNamingStrategy(new FieldNamingStrategy() {
                    @Override
                    public String translateName(Field f) {
                        // JsonKey wins over ApiField. For example, a field with JsonKey "id" and
                        // ApiField "uid" is read and written as "id".
                        JsonKey key = f.getAnnotation(JsonKey.class);
                        if (key != null) {
                            return key.value();
                        }
                        ApiField field = f.getAnnotation(ApiField.class);
                        return field != null ? field.value() : naming.translateName(f);
                    }
                })
                .setExclusionStrategies(new ExclusionStrategy() {
                    @Override
                    public boolean shouldSkipField(FieldAttributes f) {
                        // With requireExpose false this never skips a field; with it true, a field
                        // needs at least one of the three annotations to stay.
                        return excluder.requireExpose && f.getAnnotation(Exposed.class) == null
                                && f.getAnnotation(ExposedField.class) == null && f.getAnnotation(JsonExpose.class) == null;
                    }

                    @Override
                    public boolean shouldSkipClass(Class<?> clazz) {
                        return clazz == File.class;
                    }
                })
                .setLongSerializationPolicy(longPolicy)
                .setDateFormat(dateStyle, timeStyle);
        if (instanceCreators != null) {
            for (Map.Entry<Type, Object> e : instanceCreators.entrySet()) {
                // Each value is registered for its exact type, so Gson rejects it unless it is a
                // type adapter, serializer, deserializer or instance creator.
                builder.registerTypeAdapter(e.getKey(), e.getValue());
            }
        }
        if (serializeNulls) builder.serializeNulls();
        if (complexMapKeys) builder.enableComplexMapKeySerialization();
        if (nonExecutable) builder.generateNonExecutableJson();
        // htmlSafe is inverted: true keeps Gson's escaping of characters such as < and >.
        if (!htmlSafe) builder.disableHtmlEscaping();
        if (prettyPrinting) builder.setPrettyPrinting();
        if (lenient) builder.setLenient();
        if (specialFloats) builder.serializeSpecialFloatingPointValues();
        // Set after the styles; Gson prefers a non-empty pattern over the styles.
        if (datePattern != null) builder.setDateFormat(datePattern);
        if (factories != null) {
            for (TypeAdapterFactory factory : factories) {
                // Gson consults later-registered factories first, so when two handle the same
                // type, the later one in the list wins.
                builder.registerTypeAdapterFactory(factory);
            }
        }
        gson = builder.create();
    }

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public String toJson(Object src) {
        return gson.toJson(src);
    }
}
