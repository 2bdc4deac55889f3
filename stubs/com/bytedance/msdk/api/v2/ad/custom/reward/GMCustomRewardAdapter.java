/* Stand-in for the mediation SDK (an ad service, not rebuilt): only what the adapters and their host call. */
package com.bytedance.msdk.api.v2.ad.custom.reward;

import android.content.Context;
import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.custom.GMCustomBaseAdapter;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.bytedance.msdk.api.reward.RewardItem;

/**
 * Each call… method adds one event line to the inherited reports list; callRewardVerify writes the
 * item's verify flag, amount and name into that line.
 */
public abstract class GMCustomRewardAdapter extends GMCustomBaseAdapter {
    public abstract void load(Context context, GMAdSlotRewardVideo slot, GMCustomServiceConfig config);

    public abstract void showAd(Activity activity);

    public void callRewardedAdShow() {
        report("RewardedAdShow");
    }

    public void callRewardClick() {
        report("RewardClick");
    }

    public void callRewardedAdClosed() {
        report("RewardedAdClosed");
    }

    public void callRewardSkippedVideo() {
        report("RewardSkippedVideo");
    }

    public void callRewardVideoComplete() {
        report("RewardVideoComplete");
    }

    public void callRewardVideoError() {
        report("RewardVideoError");
    }

    public void callRewardVerify(RewardItem item) {
        report("RewardVerify verify=" + item.rewardVerify() + " amount=" + item.getAmount() + " name=" + item.getRewardName());
    }
}
