/*
 * Stand-in for RxHttp's cache modes (not served here; the package name is RxHttp's own spelling).
 */
package rxhttp.wrapper.cahce;

public enum CacheMode {
    /** Every request goes to the network and nothing is cached. */
    ONLY_NETWORK
}
