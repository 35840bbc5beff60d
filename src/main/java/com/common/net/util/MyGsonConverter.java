package com.common.net.util;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads each reply with Gson into the type the service method names (HttpResult&lt;Object&gt;).
 * data is left as Gson reads an Object: a map for a JSON object, a list for an array, a string
 * for a string, so callers can test toString() for "key=[]" or turn it back into JSON.
 */
public class MyGsonConverter extends Converter.Factory {

    private final Gson gson;

    /**
     * Instances come only from create().
     */
    private MyGsonConverter(Gson gson) {
        this.gson = gson;
    }

    public static MyGsonConverter create() {
        return new MyGsonConverter(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // This never returns null, so every reply type is read here and none is passed on to a
        // later factory.
        return (Converter<ResponseBody, Object>) body -> {
            // string() reads the whole body into memory at once.
            String text = body.string();
            try {
                return gson.fromJson(text, type);
            } catch (JsonParseException e) {
                // Not JSON (a server error page, say): the request fails with a short text.
                throw new IOException("bad reply", e);
            } finally {
                // The body is closed in every case, including after a parse failure.
                body.close();
            }
        };
    }
}
