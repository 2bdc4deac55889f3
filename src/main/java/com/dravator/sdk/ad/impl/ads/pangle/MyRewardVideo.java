/*
 * Rewarded-video adapter. load asks the SDK for a reward video under the mediation slot id,
 * RewardVideoListener stores the loaded ad back into rewardVideoAd and reports the result, and
 * showAd plays whichever ad was stored.
 */
package com.dravator.sdk.ad.impl.ads.pangle;

import android.app.Activity;
import android.content.Context;

import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.reward.GMCustomRewardAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public class MyRewardVideo extends GMCustomRewardAdapter {

    /**
     * Slot id of the latest load. RewardInteractionListener reads it each time an event fires.
     */
    public String codeId;
    /**
     * Set by RewardVideoListener.onRewardVideoAdLoad, and null until a load succeeds.
     */
    public TTRewardVideoAd rewardVideoAd;

    @Override
    public void load(Context context, GMAdSlotRewardVideo adSlotRewardVideo, GMCustomServiceConfig config) {
        codeId = config.getADNNetworkSlotId();
        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        ttAdManager.createAdNative(context).loadRewardVideoAd(adSlot, new RewardVideoListener(this, context));
    }

    @Override
    public void showAd(Activity activity) {
        // Before a successful load this does nothing and reports nothing.
        if (rewardVideoAd != null) {
            rewardVideoAd.showRewardVideoAd(activity);
        }
    }
}
