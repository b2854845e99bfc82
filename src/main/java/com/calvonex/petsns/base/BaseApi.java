/*
 * Builds a Retrofit client whose base URL a system property can override, with 30-second connect,
 * read and write timeouts. Replies are read as text through the scalars converter, and a private
 * converter lets ResponseBody values be sent as multipart parts.
 */
package com.calvonex.petsns.base;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the Retrofit instance behind ApiService: replies come back as plain text (the JSON
 * envelope) or as a raw body, calls as RxJava 2 Observables.
 * <p>
 * The system property petsns.api.host, when set, replaces the given host; runs and tests point the
 * app at a local backend with it.
 */
public class BaseApi {

    private static final int TIMEOUT_SECONDS = 30;

    public Retrofit getRetrofit(String host) {
        // The property wins over host when it is set; Retrofit requires the base URL to end in a
        // slash.
        String baseUrl = System.getProperty("petsns.api.host", host);
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(new BodyPartConverterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * ApiService.uploadFile takes its text parts as a Map of ResponseBody; each is sent as a part
     * with the same content type and bytes.
     */
    private static final class BodyPartConverterFactory extends Converter.Factory {
        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            // Returning null declines, so Retrofit asks the next factory, or fails when no factory
            // accepts the type.
            if (type != ResponseBody.class) {
                return null;
            }
            return (Converter<ResponseBody, RequestBody>) BodyPartConverterFactory::toRequestBody;
        }

        private static RequestBody toRequestBody(ResponseBody body) throws IOException {
            // Reads the whole body into memory and keeps its media type, which can be null.
            return RequestBody.create(body.contentType(), body.bytes());
        }
    }
}
