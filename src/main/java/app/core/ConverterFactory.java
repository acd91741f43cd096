/*
 * Plugs into Retrofit as a converter factory, handing request and response body conversion to a
 * GsonConverterFactory built around the Gson instance held by a JsonMapper.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ConverterFactory
        extends Converter.Factory {
    public final JsonMapper gson;

    /**
     * Uses a JsonMapper made with its no-argument constructor.
     */
    public static ConverterFactory create() {
        JsonMapper gson = new JsonMapper();
        return new ConverterFactory(gson);
    }

    public ConverterFactory(JsonMapper gson) {
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Builds a new GsonConverterFactory on each call and returns its converter for the given
        // type; the response side does the same.
        return GsonConverterFactory.create(this.gson.gson).requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return GsonConverterFactory.create(this.gson.gson).responseBodyConverter(type, annotations, retrofit);
    }
}
