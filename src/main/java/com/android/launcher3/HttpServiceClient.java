package com.android.launcher3;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The HTTP client's setup: the OkHttp client that carries requests and the factory that reads their answers. */
public final class HttpServiceClient {
    public final OkHttpClient client;
    public final ConverterFactory converterFactory;

    public HttpServiceClient(OkHttpClient client, ConverterFactory converterFactory) {
        this.client = client;
        this.converterFactory = converterFactory;
    }

    /** A GET of {@code url} whose answer is read as {@code type}. */
    public ApiRequest newCall(HttpUrl url, Type type) {
        // No method is set because OkHttp's builder defaults to GET.
        Request request = new Request.Builder().url(url).build();
        // The converter is chosen per call from type, with no annotations. The call is created
        // here but not yet run.
        return new ApiRequest(client.newCall(request), converterFactory.convert(type, new Annotation[0], this));
    }
}
