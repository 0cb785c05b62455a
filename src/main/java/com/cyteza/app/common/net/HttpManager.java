/*
 * Turns a RequestData into an OkHttp request and runs it asynchronously. The parsed data, or an
 * error code and message, goes to a ResultCallback on the main thread. buildRequest() adds headers
 * and parameters, and the body is read whole on OkHttp's thread. handleResponse() then parses the
 * reply envelope with JsonParse against the callback's generic type. Every failure, whether in
 * building, in I/O or from a non-success status, goes through deliverFailure(), which lets
 * NetConfig's session-expired filter see the HTTP code first.
 */
package com.cyteza.app.common.net;

import android.os.Handler;
import android.os.Looper;

import com.cyteza.app.common.net.api.NetHeaderConfig;
import com.cyteza.app.common.net.api.NetSessionExpiredFilter;
import com.cyteza.app.common.net.entity.RequestData;
import com.cyteza.app.common.net.entity.ResponseEntity;
import com.cyteza.app.common.net.utils.JsonParse;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends a RequestData to the backend and hands the reply's data to a ResultCallback on the main
 * thread.
 */
public class HttpManager {
    public static final String HEADER_TOKEN = "Authorization";
    public static final String HEADER_API_VERSION = "Api-Version";
    public static final String HEADER_CLIENT_TYPE = "Client-Type";

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();
    /**
     * A status counts as success only in 200..299. The same filter judges the HTTP code and the
     * envelope's status_code, and is also passed to JsonParse.
     */
    private static final CodeFilter CODE_FILTER = new CodeFilter() {
        @Override
        public boolean isSuccess(int statusCode) {
            return statusCode >= 200 && statusCode < 300;
        }
    };
    private static Handler mainHandler;

    public interface CodeFilter {
        boolean isSuccess(int statusCode);
    }

    /**
     * T must be bound by a subclass, such as an anonymous new ResultCallback<List<Foo>>(){},
     * because getDataType() reads it from the class hierarchy at runtime.
     */
    public static abstract class ResultCallback<T> {
        protected abstract void onSuccess(T data);

        protected abstract void onFailure(int code, String msg);

        /**
         * Called with the reply's meta (JSON text, may be null) before onSuccess.
         */
        public void onParseMeta(String meta) {
        }

        /**
         * T as written in the anonymous subclass, e.g. ArrayList&lt;Foo&gt;.
         */
        Type getDataType() {
            Class<?> c = getClass();
            // Walks up to the class whose direct superclass is ResultCallback, so a subclass of a
            // subclass still finds T. A raw superclass falls back to Object.class.
            while (c != null && c.getSuperclass() != ResultCallback.class) {
                c = c.getSuperclass();
            }
            if (c != null && c.getGenericSuperclass() instanceof ParameterizedType) {
                return ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()[0];
            }
            return Object.class;
        }
    }

    public static <T> void asyncRequest(RequestData requestData, final ResultCallback<T> callback) {
        final Request request;
        try {
            request = buildRequest(requestData);
        } catch (RuntimeException e) {
            e.printStackTrace();
            // A request that cannot be built, such as one with a malformed URL, fails with code -1
            // and the default message. Its httpCode of -1 keeps the session filter out.
            deliverFailure(callback, -1, NetConfig.getInstance().getNetRequestExceptionMsg(), -1);
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverFailure(callback, -1, NetConfig.getInstance().getNetRequestExceptionMsg(), -1);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body;
                try {
                    // The body is read fully and the response closed here, so handleResponse works
                    // only with the status code and the text.
                    body = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    deliverFailure(callback, -1, NetConfig.getInstance().getNetRequestExceptionMsg(), -1);
                    return;
                } finally {
                    response.close();
                }
                handleResponse(response.code(), body, callback);
            }
        });
    }

    static Request buildRequest(RequestData requestData) {
        String method = requestData.getMethodType();
        String url = requestData.getRequestUrl();
        Map<String, Object> params = requestData.getParamsMap();
        Request.Builder builder = new Request.Builder();
        // The token goes out as "Bearer <token>" only when it is non-empty; the version and client
        // type go out only when non-null.
        NetHeaderConfig headerConfig = NetConfig.getInstance().getHeaderConfig();
        if (headerConfig != null) {
            String token = headerConfig.getApiToken();
            if (token != null && !token.isEmpty()) {
                builder.header(HEADER_TOKEN, "Bearer " + token);
            }
            if (headerConfig.getApiVersion() != null) {
                builder.header(HEADER_API_VERSION, headerConfig.getApiVersion());
            }
            if (headerConfig.getClientType() != null) {
                builder.header(HEADER_CLIENT_TYPE, headerConfig.getClientType());
            }
        }
        // GET puts the parameters in the query string, and HttpUrl.get throws on a bad URL, which
        // asyncRequest catches. Any other method sends them as a form body. Null values are
        // skipped either way, and the rest are sent as String.valueOf text.
        if ("GET".equals(method)) {
            HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
            if (params != null) {
                for (Map.Entry<String, Object> e : params.entrySet()) {
                    if (e.getValue() != null) {
                        urlBuilder.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
                    }
                }
            }
            return builder.url(urlBuilder.build()).get().build();
        }
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, Object> e : params.entrySet()) {
                if (e.getValue() != null) {
                    form.add(e.getKey(), String.valueOf(e.getValue()));
                }
            }
        }
        RequestBody body = form.build();
        return builder.url(url).method(method, body).build();
    }

    static <T> void handleResponse(int httpCode, String body, final ResultCallback<T> callback) {
        final JsonParse parse = new JsonParse();
        parse.parseJson(body, callback.getDataType(), CODE_FILTER);
        final ResponseEntity entity = parse.getResponseEntity();
        // Success needs all three: a 2xx HTTP code, a parsed envelope and a 2xx status_code. HTTP
        // 200 with status_code 422 is therefore a failure.
        if (CODE_FILTER.isSuccess(httpCode) && entity != null && CODE_FILTER.isSuccess(entity.getStatusCode())) {
            getMainHandler().post(new Runnable() {
                @SuppressWarnings("unchecked")
                @Override
                public void run() {
                    callback.onParseMeta(entity.getMeta());
                    callback.onSuccess((T) parse.getResponseData());
                }
            });
            return;
        }
        int code = httpCode;
        String msg = null;
        if (entity != null) {
            // The envelope's status_code replaces the HTTP code unless it is 0. An empty message
            // falls back to NetConfig's default text.
            if (entity.getStatusCode() != 0) {
                code = entity.getStatusCode();
            }
            msg = entity.getMsg();
        }
        if (msg == null || msg.isEmpty()) {
            msg = NetConfig.getInstance().getNetRequestExceptionMsg();
        }
        deliverFailure(callback, code, msg, httpCode);
    }

    private static void deliverFailure(final ResultCallback<?> callback, final int code, final String msg, final int httpCode) {
        getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                NetSessionExpiredFilter filter = NetConfig.getInstance().getSessionExpiredFilter();
                // The filter sees only real HTTP codes, because build and transport failures pass
                // -1. Its result is ignored, so onFailure still follows.
                if (filter != null && httpCode > 0) {
                    filter.isSessionExpired(httpCode, msg);
                }
                callback.onFailure(code, msg);
            }
        });
    }

    private static synchronized Handler getMainHandler() {
        // The handler is recreated whenever the cached one is not bound to the current main
        // looper. The method is synchronized so that concurrent OkHttp threads create only one.
        if (mainHandler == null || mainHandler.getLooper() != Looper.getMainLooper()) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }
}
