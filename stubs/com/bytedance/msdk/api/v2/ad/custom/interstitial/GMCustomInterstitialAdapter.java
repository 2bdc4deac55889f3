/* Stand-in for the mediation SDK (an ad service, not rebuilt): only what the adapters and their host call. */
package com.bytedance.msdk.api.v2.ad.custom.interstitial;

import android.content.Context;
import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.custom.GMCustomBaseAdapter;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;

/**
 * Each call… method only adds its event name to the inherited reports list, where a host can read
 * it.
 */
public abstract class GMCustomInterstitialAdapter extends GMCustomBaseAdapter {
    public abstract void load(Context context, GMAdSlotInterstitial slot, GMCustomServiceConfig config);

    public abstract void showAd(Activity activity);

    public void callInterstitialShow() {
        report("InterstitialShow");
    }

    public void callInterstitialAdClick() {
        report("InterstitialAdClick");
    }

    public void callInterstitialClosed() {
        report("InterstitialClosed");
    }

    public void callInterstitialAdLeftApplication() {
        report("InterstitialAdLeftApplication");
    }
}
