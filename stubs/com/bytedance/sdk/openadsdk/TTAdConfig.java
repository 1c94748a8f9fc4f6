/*
 * Stand-in for the Pangle ad SDK's settings (see TTAdSdk). The placeholders need no account, so
 * the app id is taken and not kept.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {

    public static class Builder {

        public Builder appId(String appId) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
