/*
 * Adapts a Baidu express interstitial ad to the mediation SDK's interstitial adapter. It forwards
 * load, exposure, click, close and landing-page events as adapter callbacks. load creates the ad
 * for the configured slot, attaches one listener that handles both loading and interaction, and
 * starts the request. After a load, the mediation layer sends the auction result through
 * receiveBidResult and displays the ad with showAd. Both act on the mInterstitialAd field that
 * load sets.
 */
package com.dravator.sdk.ad.impl.ads.baidu;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.interstitial.GMCustomInterstitialAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;

import java.util.Map;

import unnamed.AdLogger;
import unnamed.StringUtils;

public class MyInterstitial extends GMCustomInterstitialAdapter {
    /**
     * Assigned in load and replaced on each load; null before the first one.
     */
    public ExpressInterstitialAd mInterstitialAd;

    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public void load(Context context, GMAdSlotInterstitial gmAdSlotInterstitial, GMCustomServiceConfig gmCustomServiceConfig) {
        String placementId = gmCustomServiceConfig.getADNNetworkSlotId();
        mInterstitialAd = new ExpressInterstitialAd(context, placementId);
        // The listener is attached before load() starts the request, so load and interaction
        // events have a receiver.
        mInterstitialAd.setLoadListener(new ExpressInterstitialListener() {
            @Override
            public void onADLoaded() {
                AdLogger.log("BAIDU:MyGMCustomInterstitialAdapter", "onADLoaded");
                // An empty eCPM level is replaced with "0", so a client-bidding load reports 0. A
                // level such as "80" reports 80.
                String ecpmStr = mInterstitialAd.getECPMLevel();
                if (StringUtils.isEmpty(ecpmStr)) {
                    ecpmStr = "0";
                }
                if (isClientBidding()) {
                    callLoadSuccess(Integer.valueOf(ecpmStr));
                } else {
                    callLoadSuccess();
                }
            }

            @Override
            public void onNoAd(int code, String message) {
                // The no-ad path and the failed path both end the load with the SDK's own code and
                // message.
                callLoadFail(new GMCustomAdError(code, message));
            }

            @Override
            public void onADExposed() {
                AdLogger.log("BAIDU:MyGMCustomInterstitialAdapter", "onADExposed");
                callInterstitialShow();
            }

            // Exposure failure is only logged, so no show callback follows it.
            @Override
            public void onADExposureFailed() {
                AdLogger.log("BAIDU:MyGMCustomInterstitialAdapter", "onADExposureFailed");
            }

            @Override
            public void onAdClick() {
                AdLogger.log("BAIDU:MyGMCustomInterstitialAdapter", "onAdClick");
                callInterstitialAdClick();
            }

            @Override
            public void onAdClose() {
                AdLogger.log("BAIDU:MyGMCustomInterstitialAdapter", "onAdClose");
                callInterstitialClosed();
            }

            @Override
            public void onAdFailed(int code, String message) {
                callLoadFail(new GMCustomAdError(code, message));
            }

            @Override
            public void onLpClosed() {
                AdLogger.log("BAIDU:MyGMCustomInterstitialAdapter", "onLpClosed");
                // Closing the landing page is reported to the mediation layer as the user having
                // left the application.
                callInterstitialAdLeftApplication();
            }

            @Override
            public void onAdCacheFailed() {
                AdLogger.log("BAIDU:MyGMCustomInterstitialAdapter", "onAdCacheFailed");
            }

            @Override
            public void onAdCacheSuccess() {
                AdLogger.log("BAIDU:MyGMCustomInterstitialAdapter", "onAdCacheSuccess");
            }

            @Override
            public void onVideoDownloadSuccess() {
                AdLogger.log("BAIDU:MyGMCustomInterstitialAdapter", "onVideoDownloadSuccess");
            }

            @Override
            public void onVideoDownloadFailed() {
                AdLogger.log("BAIDU:MyGMCustomInterstitialAdapter", "onVideoDownloadFailed");
            }
        });
        mInterstitialAd.load();
    }

    @Override
    public void receiveBidResult(boolean winner, double winnerPrice, int loseReason, Map<String, Object> biddingResult) {
        super.receiveBidResult(winner, winnerPrice, loseReason, biddingResult);
        if (winner) {
            // The price is sent in its double text form, so 95.5 becomes "95.5". A loss sends the
            // reason code as text.
            mInterstitialAd.biddingSuccess(String.valueOf(winnerPrice));
        } else {
            mInterstitialAd.biddingFail(String.valueOf(loseReason));
        }
    }

    @Override
    public void showAd(Activity activity) {
        AdLogger.log("BAIDU:MyGMCustomInterstitialAdapter", "showAd");
        // Unlike the full-screen and reward adapters in this package, this show call needs the
        // host activity. Nothing happens if the ad is absent or not ready.
        if (mInterstitialAd != null && mInterstitialAd.isReady()) {
            mInterstitialAd.show(activity);
        }
    }
}
