/*
 * Stand-in for RxHttp (not served here), the request class that RxHttp's annotation processor
 * would generate: it sends the request with OkHttp on RxJava's io scheduler and reads the JSON
 * reply with Gson. A relative url is resolved against the config server address, the system
 * property "config.url" (this machine's port 8080 when unset).
 */
package rxhttp.wrapper.param;

import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public abstract class RxHttp {
    private static OkHttpClient client = new OkHttpClient();
    private static boolean debug;

    private final String url;

    RxHttp(String url) {
        this.url = url;
    }

    public static void init(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    /**
     * This stub ignores segmentPrint, whereas RxHttp uses it to split long log output into
     * segments.
     */
    public static void setDebug(boolean debug, boolean segmentPrint) {
        RxHttp.debug = debug;
    }

    public static RxHttpFormParam postForm(String url, Object... formatArgs) {
        return new RxHttpFormParam(String.format(url, formatArgs));
    }

    public abstract RxHttp add(String key, Object value);

    abstract RequestBody buildRequestBody();

    /**
     * Emits the reply parsed as type, or an error for a failed call or a status other than 2xx.
     */
    public <T> Observable<T> asClass(Class<T> type) {
        return Observable.fromCallable(() -> {
            HttpUrl domain = HttpUrl.get(System.getProperty("config.url", "http://localhost:8080/"));
            Request request = new Request.Builder().url(domain.resolve(url)).post(buildRequestBody()).build();
            try (Response response = client.newCall(request).execute()) {
                String body = response.body().string();
                if (debug) {
                    Log.d("RxHttp", request.url() + " " + response.code() + " " + body);
                }
                // This stub reports a non-2xx status as a plain IOException, where RxHttp raises
                // its own HttpStatusCodeException.
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " from " + request.url());
                }
                return new Gson().fromJson(body, type);
            }
        }).subscribeOn(Schedulers.io());
    }
}
