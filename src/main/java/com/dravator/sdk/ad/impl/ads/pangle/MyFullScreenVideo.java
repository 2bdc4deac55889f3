/*
 * Full-screen video adapter extending GMCustomFullVideoAdapter. Both hooks have empty bodies: load
 * neither requests an ad nor reports success or failure to the mediation layer, and showAd
 * displays nothing.
 */
package com.dravator.sdk.ad.impl.ads.pangle;

import android.app.Activity;
import android.content.Context;

import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.fullvideo.GMCustomFullVideoAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

public class MyFullScreenVideo extends GMCustomFullVideoAdapter {

    @Override
    public void load(Context context, GMAdSlotFullVideo adSlotFullVideo, GMCustomServiceConfig config) {

    }

    @Override
    public void showAd(Activity activity) {

    }
}
