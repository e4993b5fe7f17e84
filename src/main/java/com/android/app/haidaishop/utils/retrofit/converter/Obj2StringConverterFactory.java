package com.android.app.haidaishop.utils.retrofit.converter;

import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.android.app.haidaishop.utils.retrofit.annotation.Obj2StringReq;
import com.android.app.haidaishop.utils.retrofit.annotation.Obj2StringRes;
import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Handles only methods marked @Obj2StringReq / @Obj2StringRes; for any other method it returns
 * null, so Retrofit goes on to the Gson factory added after it.
 */
public class Obj2StringConverterFactory extends Converter.Factory {
    private final Gson gson;

    private Obj2StringConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static Obj2StringConverterFactory create(Gson gson) {
        return new Obj2StringConverterFactory(gson);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        if (!has(methodAnnotations, Obj2StringReq.class)) return null;
        return new Obj2StringReqConverter(gson, gson.getAdapter(List.class));
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (!has(annotations, Obj2StringRes.class)) return null;
        // Raw HttpResult, so data stays as Gson's lists and maps for the converter to rework.
        return new Obj2StringResConverter(gson, gson.getAdapter(HttpResult.class));
    }

    private static boolean has(Annotation[] annotations, Class<? extends Annotation> type) {
        for (Annotation annotation : annotations) {
            if (type.isInstance(annotation)) return true;
        }
        return false;
    }
}
