package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Builds JSON converters for request and response bodies; both directions share one JsonMapper, so
 * they use the same mappings.
 */
public final class ConverterFactory
        extends BodyConverter.Factory {
    public final JsonMapper gson;

    /**
     * Uses a default JsonMapper instance.
     */
    public static ConverterFactory create() {
        JsonMapper gson = new JsonMapper();
        return new ConverterFactory(gson);
    }

    public ConverterFactory(JsonMapper gson) {
        this.gson = gson;
    }

    @Override
    public BodyConverter<?, RequestPayload> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, ApiClient retrofit) {
        // The adapter is looked up for the declared type each time a converter is requested.
        TypeKey codeOrBuilder = new TypeKey(type);
        JsonTypeAdapter typeAdapter = this.gson.getAdapter(codeOrBuilder);
        return new JsonRequestBodyConverter(this.gson, typeAdapter);
    }

    @Override
    public BodyConverter<ResponsePayload, ?> responseBodyConverter(Type type, Annotation[] parameterAnnotations, ApiClient retrofit) {
        TypeKey codeOrBuilder = new TypeKey(type);
        JsonTypeAdapter typeAdapter = this.gson.getAdapter(codeOrBuilder);
        return new JsonResponseBodyConverter(this.gson, typeAdapter);
    }
}
