/* Stand-in for the Baidu ad SDK (an ad service, not rebuilt): only what the adapters call. */
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class FullScreenVideoAd extends BaiduAd {
    public final String adPlaceId;
    public final FullScreenVideoAdListener listener;

    public FullScreenVideoAd(Context context, String adPlaceId, FullScreenVideoAdListener listener) {
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    /**
     * Reports loaded within the call; the SDK fetches over the network and answers later.
     */
    public void load() {
        ready = true;
        listener.onAdLoaded();
    }

    public void show() {
        listener.onAdShow();
    }

    public interface FullScreenVideoAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdFailed(String reason);

        void onAdLoaded();

        void playCompletion();

        void onAdSkip(float playScale);

        void onVideoDownloadFailed();

        void onVideoDownloadSuccess();
    }
}
