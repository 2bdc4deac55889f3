/* Stand-in for the Baidu ad SDK (an ad service, not rebuilt): only what the adapters call. */
package com.baidu.mobads.sdk.api;

public interface SplashInteractionListener {
    void onLpClosed();

    void onADLoaded();

    void onAdPresent();

    void onAdDismissed();

    void onAdFailed(String reason);

    void onAdClick();

    void onAdCacheFailed();

    void onAdCacheSuccess();
}
