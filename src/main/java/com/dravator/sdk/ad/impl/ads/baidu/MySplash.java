/*
 * Adapts a Baidu splash ad to the mediation SDK's splash adapter, turning present, dismiss, click
 * and failure events into adapter callbacks. load creates the ad for the configured slot and
 * starts loading. With client bidding, the load reports the eCPM level as a double.
 * receiveBidResult passes the auction outcome to the SDK, and showAd draws the ad into the
 * container view that the mediation layer supplies.
 */
package com.dravator.sdk.ad.impl.ads.baidu;

import android.content.Context;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.splash.GMCustomSplashAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import java.util.Map;

import unnamed.AdLogger;
import unnamed.StringUtils;

public class MySplash extends GMCustomSplashAdapter {
    public SplashAd splashAd;
    /**
     * The slot id from the mediation config, kept on the instance after load.
     */
    public String adUnitId;

    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public void load(Context context, GMAdSlotSplash gmAdSlotSplash, GMCustomServiceConfig gmCustomServiceConfig) {

        adUnitId = gmCustomServiceConfig.getADNNetworkSlotId();
        AdLogger.log("BAIDU:MyGMCustomSplashAdapter", "adnNetworkSlotId : " + adUnitId);

        // onADLoaded, the bid results and showAd all read the splashAd field set by this line; the
        // load comes after it.
        splashAd = new SplashAd(context, adUnitId, new SplashInteractionListener() {
            @Override
            public void onLpClosed() {
                AdLogger.log("BAIDU:MyGMCustomSplashAdapter", "onLpClosed");
            }

            @Override
            public void onADLoaded() {
                AdLogger.log("BAIDU:MyGMCustomSplashAdapter", "onADLoaded");
                // Only the client-bidding branch reads the eCPM level; otherwise success carries
                // no price.
                if (isClientBidding()) {
                    String ecpmStr = splashAd.getECPMLevel();
                    // An empty level becomes "0", so the reported price is zero.
                    if (StringUtils.isEmpty(ecpmStr)) {
                        ecpmStr = "0";
                    }
                    // Unlike the other adapters in this package, the level is parsed as a double,
                    // so "12.5" reports 12.5 and an empty level reports 0.0.
                    callLoadSuccess(Double.valueOf(ecpmStr));
                } else {
                    callLoadSuccess();
                }
            }

            @Override
            public void onAdPresent() {
                AdLogger.log("BAIDU:MyGMCustomSplashAdapter", "onAdPresent");
                callSplashAdShow();
            }

            @Override
            public void onAdDismissed() {
                AdLogger.log("BAIDU:MyGMCustomSplashAdapter", "onAdDismissed");
                callSplashAdDismiss();
            }

            @Override
            public void onAdFailed(String reason) {
                AdLogger.log("BAIDU:MyGMCustomSplashAdapter", "onAdFailed : " + reason);
                // The SDK gives only a reason text, so the error code is fixed at -1.
                callLoadFail(new GMCustomAdError(-1, reason));
            }

            @Override
            public void onAdClick() {
                AdLogger.log("BAIDU:MyGMCustomSplashAdapter", "onAdClick");
                callSplashAdClicked();
            }

            @Override
            public void onAdCacheFailed() {
                // Cache results are only logged and fire no adapter callback.
                AdLogger.log("BAIDU:MyGMCustomSplashAdapter", "onAdCacheFailed");
            }

            @Override
            public void onAdCacheSuccess() {
                AdLogger.log("BAIDU:MyGMCustomSplashAdapter", "onAdCacheSuccess");
            }
        });
        splashAd.load();
    }

    @Override
    public void receiveBidResult(boolean winner, double winnerPrice, int loseReason, Map<String, Object> biddingResult) {
        super.receiveBidResult(winner, winnerPrice, loseReason, biddingResult);
        if (winner) {
            // The winning price is sent as text, so 88.0 becomes "88.0". A loss sends the reason
            // code, so 1 becomes "1".
            splashAd.biddingSuccess(String.valueOf(winnerPrice));
        } else {
            splashAd.biddingFail(String.valueOf(loseReason));
        }
    }

    @Override
    public void showAd(ViewGroup viewGroup) {
        AdLogger.log("BAIDU:MyGMCustomSplashAdapter", "showAd : ");
        // The ad is drawn into the given ViewGroup only when it exists and is ready; otherwise the
        // call does nothing.
        if (splashAd != null && splashAd.isReady()) {
            splashAd.show(viewGroup);
        }
    }
}
