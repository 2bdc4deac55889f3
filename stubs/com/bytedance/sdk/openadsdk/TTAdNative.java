/* Stand-in for the Pangle ad SDK (an ad service, not rebuilt): only what the adapters and AdConfig call. */
package com.bytedance.sdk.openadsdk;

/** Answers every load as a fill, and keeps the slot and listener it was given. */
public class TTAdNative {
    public AdSlot adSlot;
    public RewardVideoAdListener rewardVideoAdListener;
    public CSJSplashAdListener splashAdListener;
    public int splashTimeOut;

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        adSlot = slot;
        rewardVideoAdListener = listener;
        // Fills at once and never calls onRewardVideoCached or onError, unlike the real SDK, which
        // loads asynchronously.
        listener.onRewardVideoAdLoad(new TTRewardVideoAd());
    }

    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeOut) {
        adSlot = slot;
        splashAdListener = listener;
        // The time-out is only stored, while the real SDK fails the load when it runs out.
        splashTimeOut = timeOut;
        listener.onSplashLoadSuccess();
        listener.onSplashRenderSuccess(new CSJSplashAd());
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess();

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }
}
