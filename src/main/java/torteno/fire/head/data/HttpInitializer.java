/*
 * Sets up the shared RxHttp client once at startup. It builds an OkHttp client with cookies
 * persisted to a file, 10-second connect, read and write timeouts, and an SSL socket factory. It
 * then sets a disk cache under the app's external cache directory.
 */
package torteno.fire.head.data;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.cookie.CookieStore;
import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.ssl.HttpsUtils;

public class HttpInitializer {

    /**
     * 应用于Application.onCreate的onCreate方法内完成初始化
     *
     * @param application 传入Application保证获取全期的Context
     */
    public static void init(Application application) {
        // The same SSLParams supplies both the socket factory and its matching trust manager,
        // which OkHttp takes as a pair.
        HttpsUtils.SSLParams sslParams = HttpsUtils.getSslSocketFactory();
        //设置https证书 及 cookie
        RxHttp.init(new OkHttpClient.Builder()
                //cookie持久化
                .cookieJar(new CookieStore(new File(application.getExternalCacheDir(), "RxHttpCookie")))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager)
                .build());

        RxHttp.setDebug(true, true);

        //缓存目录、大小及缓存模式
        RxHttpPlugins.setCache(new File(application.getExternalCacheDir(), "RxHttpCache"), 100 * 1000L, CacheMode.ONLY_NETWORK);
        // A query parameter named time is left out of cache keys, so requests that differ only in
        // that value share one entry.
        RxHttpPlugins.setExcludeCacheKeys("time");
    }
}
