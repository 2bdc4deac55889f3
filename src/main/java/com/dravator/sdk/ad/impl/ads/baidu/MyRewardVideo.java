/*
 * Adapts a Baidu reward video ad to the mediation SDK's reward adapter, mapping show, click,
 * close, skip and reward-verification events to adapter callbacks. load builds the ad for the
 * configured slot, attaches the user id and an extra-info string, and then starts loading. The
 * extra info comes from the slot's custom data under the "baidu" key. If that entry is absent, it
 * is a JSON object holding the device's Android id and the user id. receiveBidResult and showAd
 * both act on the rewardVideoAd field that load sets.
 */
package com.dravator.sdk.ad.impl.ads.baidu;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.reward.GMCustomRewardAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.dravator.common.data.CommonData;

import java.util.HashMap;
import java.util.Map;

import unnamed.AdLogger;
import unnamed.GsonProvider;
import unnamed.StringUtils;

public class MyRewardVideo extends GMCustomRewardAdapter {
    public RewardVideoAd rewardVideoAd;

    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public void load(Context context, GMAdSlotRewardVideo gmAdSlotRewardVideo, GMCustomServiceConfig gmCustomServiceConfig) {
        // The slot's user id is handed to the SDK with setUserId before loading.
        String userID = gmAdSlotRewardVideo.getUserID();
        Map<String, String> customData = gmAdSlotRewardVideo.getCustomData();

        String adUnitId = gmCustomServiceConfig.getADNNetworkSlotId();
        AdLogger.log("BAIDU:MyGMCustomRewardAdapter", "adnNetworkSlotId : " + adUnitId);

        RewardVideoAd.RewardVideoAdListener listener = new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onAdShow() {
                AdLogger.log("BAIDU:MyGMCustomRewardAdapter", "onAdShow");
                callRewardedAdShow();
            }

            @Override
            public void onAdClick() {
                AdLogger.log("BAIDU:MyGMCustomRewardAdapter", "onAdClick");
                callRewardClick();
            }

            @Override
            public void onAdClose(float v) {
                AdLogger.log("BAIDU:MyGMCustomRewardAdapter", "onAdClose");
                callRewardedAdClosed();
            }

            @Override
            public void onAdFailed(String reason) {
                AdLogger.log("BAIDU:MyGMCustomRewardAdapter", "onAdFailed");
                // The SDK reports only a reason string, so the error code is fixed at -1.
                callLoadFail(new GMCustomAdError(-1, reason));
            }

            @Override
            public void onAdLoaded() {
                AdLogger.log("BAIDU:MyGMCustomRewardAdapter", "onAdLoaded");
                // rewardVideoAd is assigned by the constructor call below, before load() starts
                // the request, so this read sees the loaded ad.
                String ecpmStr = rewardVideoAd.getECPMLevel();
                if (StringUtils.isEmpty(ecpmStr)) {
                    ecpmStr = "0";
                }
                if (isClientBidding()) {
                    // The eCPM text is parsed as an integer. An empty level becomes "0" and
                    // reports 0, and "150" reports 150.
                    callLoadSuccess(Integer.valueOf(ecpmStr));
                } else {
                    callLoadSuccess();
                }
            }

            @Override
            public void playCompletion() {
                AdLogger.log("BAIDU:MyGMCustomRewardAdapter", "playCompletion");
            }

            @Override
            public void onAdSkip(float v) {
                AdLogger.log("BAIDU:MyGMCustomRewardAdapter", "onAdSkip");
                // A skip is forwarded as a skipped-video callback. A close arrives separately
                // through onAdClose.
                callRewardSkippedVideo();
            }

            @Override
            public void onVideoDownloadFailed() {
                AdLogger.log("BAIDU:MyGMCustomRewardAdapter", "onVideoDownloadFailed");
            }

            @Override
            public void onVideoDownloadSuccess() {
                AdLogger.log("BAIDU:MyGMCustomRewardAdapter", "onVideoDownloadSuccess");
            }

            @Override
            public void onRewardVerify(boolean verified) {
                AdLogger.log("BAIDU:MyGMCustomRewardAdapter", "onRewardVerify");
                // The reward item carries only the verified flag from the SDK. The amount is 0,
                // and the name and custom data are null.
                RewardItem item = new RewardItem() {
                    @Override
                    public boolean rewardVerify() {
                        return verified;
                    }

                    @Override
                    public float getAmount() {
                        return 0;
                    }

                    @Override
                    public String getRewardName() {
                        return null;
                    }

                    @Override
                    public Map<String, Object> getCustomData() {
                        return null;
                    }
                };
                callRewardVerify(item);
            }
        };

        rewardVideoAd = new RewardVideoAd(context, adUnitId, listener);

        // Any exception while choosing or setting the extra info is printed, and load still runs.
        // If the exception comes before setUserId, neither the user id nor the extra info is set.
        try {
            String extra = null;
            // A "baidu" entry is used as the extra info exactly as given. A key mapped to null
            // falls through to the built JSON below.
            if (customData.containsKey("baidu")) {
                extra = customData.get("baidu");
            }
            if (extra == null) {
                Map<String, Object> extraInfoMap = new HashMap<>();
                extraInfoMap.put("android_id", CommonData.get().getAndroidId());
                extraInfoMap.put("user_id", CommonData.get().getUserId());
                // Gson serializes the two-entry map into a JSON object string with keys
                // "android_id" and "user_id".
                extra = GsonProvider.getInstance().gson.toJson(extraInfoMap);
            }
            rewardVideoAd.setUserId(userID);
            rewardVideoAd.setExtraInfo(extra);
        } catch (Exception e) {
            e.printStackTrace();
        }
        rewardVideoAd.load();
    }

    @Override
    public void receiveBidResult(boolean winner, double winnerPrice, int loseReason, Map<String, Object> biddingResult) {
        super.receiveBidResult(winner, winnerPrice, loseReason, biddingResult);
        if (winner) {
            // The bid outcome goes to the SDK as text. A winning price of 150.0 is sent as
            // "150.0", and a loss reason of 2 as "2".
            rewardVideoAd.biddingSuccess(String.valueOf(winnerPrice));
        } else {
            rewardVideoAd.biddingFail(String.valueOf(loseReason));
        }
    }

    @Override
    public void showAd(Activity activity) {
        // Nothing is shown and no callback fires if no ad is loaded or it is not ready.
        if (rewardVideoAd != null && rewardVideoAd.isReady()) {
            rewardVideoAd.show();
        }
    }
}
