/* Stand-in for the mediation SDK (an ad service, not rebuilt): only what the adapters and their host call. */
package com.bytedance.msdk.api.v2.ad.custom.fullvideo;

import android.content.Context;
import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.custom.GMCustomBaseAdapter;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

/**
 * Each call… method only adds its event name to the inherited reports list, where a host can read
 * it.
 */
public abstract class GMCustomFullVideoAdapter extends GMCustomBaseAdapter {
    public abstract void load(Context context, GMAdSlotFullVideo slot, GMCustomServiceConfig config);

    public abstract void showAd(Activity activity);

    public void callFullVideoAdShow() {
        report("FullVideoAdShow");
    }

    public void callFullVideoAdClick() {
        report("FullVideoAdClick");
    }

    public void callFullVideoAdClosed() {
        report("FullVideoAdClosed");
    }

    public void callFullVideoSkippedVideo() {
        report("FullVideoSkippedVideo");
    }
}
