/* Stand-in for the Pangle ad SDK (an ad service, not rebuilt): only what the adapters and AdConfig call. */
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

/** A rendered splash ad: no media extra info (so no price) unless a test sets it. */
public class CSJSplashAd {
    public Map<String, Object> mediaExtraInfo;
    public Double price;

    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtraInfo;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    /** Puts a plain view in the container as the ad. */
    public void showSplashView(ViewGroup container) {
        // No show or click event ever follows, unlike the real SDK.
        container.addView(new View(container.getContext()));
    }
}
