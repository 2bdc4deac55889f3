/* Stand-in for the Pangle ad SDK (an ad service, not rebuilt): only what the adapters and AdConfig call. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    /** The config the SDK was last started with. */
    public static TTAdConfig config;
    private static final TTAdManager MANAGER = new TTAdManager();

    public static void init(Context context, TTAdConfig adConfig, InitCallback callback) {
        config = adConfig;
        // Always succeeds at once, while the real SDK can call fail.
        callback.success();
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }
}
