/* Stand-in for the Pangle ad SDK (an ad service, not rebuilt): only what the adapters and AdConfig call. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    /** The last ad loader handed out, which keeps the listener of its last load. */
    public TTAdNative adNative;

    public TTAdNative createAdNative(Context context) {
        adNative = new TTAdNative();
        return adNative;
    }

    public String getPluginVersion() {
        // Fixed null here, while the real manager returns its version string.
        return null;
    }
}
