/*
 * Banner adapter registered with the mediation SDK through GMCustomBannerAdapter. As written, load
 * requests nothing and reports no result, and getAdView returns null, so no banner view is
 * supplied.
 */
package com.dravator.sdk.ad.impl.ads.pangle;

import android.content.Context;
import android.view.View;

import com.bytedance.msdk.api.v2.ad.custom.banner.GMCustomBannerAdapter;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

public class MyBanner extends GMCustomBannerAdapter {

    @Override
    public void load(Context context, GMAdSlotBanner adSlotBanner, GMCustomServiceConfig config) {

    }

    @Override
    public View getAdView() {
        return null;
    }
}
