/* Stand-in for the Baidu ad SDK (an ad service, not rebuilt): only what the adapters call. */
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

public class ExpressInterstitialAd extends BaiduAd {
    public final String adPlaceId;
    public ExpressInterstitialListener listener;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    /**
     * Calls onADLoaded within the call; the SDK fetches over the network and answers later.
     */
    public void load() {
        ready = true;
        listener.onADLoaded();
    }

    public void show(Activity activity) {
        listener.onADExposed();
    }
}
