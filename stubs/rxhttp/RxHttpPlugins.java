/*
 * Stand-in for RxHttp's plug-in settings (not served here). Only CacheMode.ONLY_NETWORK exists in
 * this stand-in, and under it no reply is written to or read from a cache, so the settings are
 * taken and need no store.
 */
package rxhttp;

import java.io.File;

import rxhttp.wrapper.cahce.CacheMode;

public class RxHttpPlugins {

    public static void setCache(File directory, long maxSize, CacheMode cacheMode) {
    }

    public static void setExcludeCacheKeys(String... keys) {
    }
}
