/* Stand-in for the Baidu ad SDK (an ad service, not rebuilt): only what the adapters call. */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class SplashAd extends BaiduAd {
    public final String adPlaceId;
    public final SplashInteractionListener listener;

    public SplashAd(Context context, String adPlaceId, SplashInteractionListener listener) {
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    /**
     * Calls onADLoaded within load(); the SDK answers after a network fetch.
     */
    public void load() {
        ready = true;
        listener.onADLoaded();
    }

    /** Puts a plain view in the container as the ad and reports it present. */
    public void show(ViewGroup container) {
        container.addView(new View(container.getContext()));
        listener.onAdPresent();
    }
}
