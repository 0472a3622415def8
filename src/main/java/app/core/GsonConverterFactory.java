/*
 * Connects Retrofit to Gson. For each request or response type, Retrofit asks this factory for a
 * converter. The factory looks up a Gson TypeAdapter for the TypeToken that TypeUtils.fromType
 * returns and wraps the adapter together with the shared Gson instance.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class GsonConverterFactory extends Converter.Factory {
    private final com.google.gson.Gson gson;

    /**
     * Refuses null at once, so a missing Gson fails here rather than at the first conversion.
     */
    public static GsonConverterFactory create(com.google.gson.Gson gson) {
        if (gson == null) throw new NullPointerException("gson == null");
        return new GsonConverterFactory(gson);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[]
            annotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // The adapter is a raw type, which is why unchecked conversion is suppressed. Annotations
        // are not used in choosing it.
        com.google.gson.TypeAdapter adapter = gson.getAdapter(TypeUtils.fromType(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[]
            annotations, Retrofit retrofit) {
        com.google.gson.TypeAdapter adapter = gson.getAdapter(TypeUtils.fromType(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }

    private GsonConverterFactory(com.google.gson.Gson gson) {
        this.gson = gson;
    }
}
