/*
 * Wraps a full-screen video ad from the Baidu ads SDK as a custom adapter for the mediation SDK,
 * turning each SDK listener event into the matching adapter callback. load builds the ad for the
 * configured slot and starts the request. onAdLoaded then reports success, and adds an integer
 * eCPM when client bidding is on. The mediation layer later passes the auction result through
 * receiveBidResult and calls showAd. Both of those read the fullScreenVideoAd field that load
 * sets, so load has to run first.
 */
package com.dravator.sdk.ad.impl.ads.baidu;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.fullvideo.GMCustomFullVideoAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

import java.util.Map;

import unnamed.AdLogger;
import unnamed.StringUtils;

public class MyFullScreenVideo extends GMCustomFullVideoAdapter {
    /**
     * Assigned in load before the request starts; null until then.
     */
    public FullScreenVideoAd fullScreenVideoAd;
    public String adUnitId;

    /**
     * Bidding type 1 is the case where load success carries a price.
     */
    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public void load(Context context, GMAdSlotFullVideo gmAdSlotFullVideo, GMCustomServiceConfig gmCustomServiceConfig) {

        // The slot id from the mediation config is used as the SDK ad unit id, and is kept on the
        // instance.
        adUnitId = gmCustomServiceConfig.getADNNetworkSlotId();
        AdLogger.log("BAIDU:MyGMCustomFullVideoAdapter", "adUnitId : " + adUnitId);

        fullScreenVideoAd = new FullScreenVideoAd(context, adUnitId, new FullScreenVideoAd.FullScreenVideoAdListener() {
            @Override
            public void onAdShow() {
                AdLogger.log("BAIDU:MyGMCustomFullVideoAdapter", "FullScreenVideoAd_FullScreenVideoAdListener_onAdShow");
                callFullVideoAdShow();
            }

            @Override
            public void onAdClick() {
                AdLogger.log("BAIDU:MyGMCustomFullVideoAdapter", "FullScreenVideoAd_FullScreenVideoAdListener_onAdClick");
                callFullVideoAdClick();
            }

            @Override
            public void onAdClose(float v) {
                AdLogger.log("BAIDU:MyGMCustomFullVideoAdapter", "FullScreenVideoAd_FullScreenVideoAdListener_onAdClose");
                callFullVideoAdClosed();
            }

            @Override
            public void onAdFailed(String reason) {
                AdLogger.log("BAIDU:MyGMCustomFullVideoAdapter", "FullScreenVideoAd_FullScreenVideoAdListener_onAdFailed reason:" + reason);
                // The SDK gives only a reason string, so the error code is fixed at -1.
                callLoadFail(new GMCustomAdError(-1, reason));
            }

            @Override
            public void onAdLoaded() {
                AdLogger.log("BAIDU:MyGMCustomFullVideoAdapter", "FullScreenVideoAd_FullScreenVideoAdListener_onAdLoaded");
                // The field is already assigned here, because the constructor returns before
                // load() starts the request.
                String ecpmStr = fullScreenVideoAd.getECPMLevel();
                if (StringUtils.isEmpty(ecpmStr)) {
                    ecpmStr = "0";
                }
                if (isClientBidding()) {
                    // The eCPM level is parsed as an integer. For example, "120" reports 120 and
                    // an empty level reports 0.
                    callLoadSuccess(Integer.valueOf(ecpmStr));
                } else {
                    callLoadSuccess();
                }
            }

            @Override
            public void playCompletion() {
                // Completion is only logged; no adapter callback fires.
                AdLogger.log("BAIDU:MyGMCustomFullVideoAdapter", "FullScreenVideoAd_FullScreenVideoAdListener_playCompletion");
            }

            @Override
            public void onAdSkip(float v) {
                AdLogger.log("BAIDU:MyGMCustomFullVideoAdapter", "FullScreenVideoAd_FullScreenVideoAdListener_onAdSkip");
                callFullVideoSkippedVideo();
            }

            @Override
            public void onVideoDownloadFailed() {
                AdLogger.log("BAIDU:MyGMCustomFullVideoAdapter", "FullScreenVideoAd_FullScreenVideoAdListener_onVideoDownloadFailed");
            }

            @Override
            public void onVideoDownloadSuccess() {
                AdLogger.log("BAIDU:MyGMCustomFullVideoAdapter", "FullScreenVideoAd_FullScreenVideoAdListener_onVideoDownloadSuccess");
            }
        });
        fullScreenVideoAd.load();
    }

    @Override
    public void receiveBidResult(boolean winner, double winnerPrice, int loseReason, Map<String, Object> biddingResult) {
        super.receiveBidResult(winner, winnerPrice, loseReason, biddingResult);
        // Logs whether the bid won, the price and the loss reason.
        AdLogger.log("BAIDU:MyGMCustomFullVideoAdapter", "是否成功:" + winner + " 价格:" + winnerPrice + " 失败原因:" + loseReason);
        if (winner) {
            // The winning price is sent as text, so 150.0 becomes "150.0". A loss sends the reason
            // code as text, so 2 becomes "2".
            fullScreenVideoAd.biddingSuccess(String.valueOf(winnerPrice));
        } else {
            fullScreenVideoAd.biddingFail(String.valueOf(loseReason));
        }
    }

    @Override
    public void showAd(Activity activity) {
        // When no ad is loaded or the ad is not ready, nothing is shown and no show callback
        // follows.
        if (fullScreenVideoAd != null && fullScreenVideoAd.isReady()) {
            fullScreenVideoAd.show();
        }
    }
}
