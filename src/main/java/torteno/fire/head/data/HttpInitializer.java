package torteno.fire.head.data;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import k.f.i.p;
import k.f.l.a;

import okhttp3.OkHttpClient;

public class HttpInitializer {

    static {
        new OkHttpClient.Builder().build();
    }

    /**
     * 应用于Application.onCreate的onCreate方法内完成初始化
     *
     * @param application 传入Application保证获取全期的Context
     */
    public static void init(Application application) {
        a.c sslParams = a.c();
        //设置https证书 及 cookie
        p.m(new OkHttpClient.Builder()
                //cookie持久化
                .cookieJar(new k.f.e.a(new File(application.getExternalCacheDir(), "RxHttpCookie")))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .sslSocketFactory(sslParams.a, sslParams.b)
                .build());

        p.p(true, true);

        //缓存目录、大小及缓存模式
        k.e_2.h(new File(application.getExternalCacheDir(), "RxHttpCache"), 100 * 1000L, k.f.b.b.ONLY_NETWORK);
        k.e_2.j("time");
    }
}
