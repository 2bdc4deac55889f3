/*
 * Splash adapter. load requests a splash ad from TTAdNative using the slot id, size, user id and
 * timeout from the mediation slot. The anonymous listener turns SDK callbacks into tracked events
 * and mediation callbacks. The mediation layer hears of success only after rendering, not on load,
 * and under client-side bidding the reported price comes from the ad's media extra info. splashAd,
 * set on render success, is then used by receiveBidResult and showAd.
 */
package com.dravator.sdk.ad.impl.ads.pangle;

import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.splash.GMCustomSplashAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.dravator.sdk.ad.framework.adinfo.AdPlatform;
import com.dravator.sdk.ad.framework.adinfo.AdType;

import java.util.Map;

import unnamed.AdLogger;
import unnamed.DisplayUtil;
import unnamed.EventParams;
import unnamed.EventTracker;
import unnamed.MapFactory;
import unnamed.MapUtil;

public class MySplash extends GMCustomSplashAdapter {

    /**
     * ADN slot id from the service config. It also tags every tracked error and render event.
     */
    public String codeId;
    public TTAdNative adNative;
    /**
     * Null until onSplashRenderSuccess. receiveBidResult dereferences it when win is true, so a
     * win must follow a render success.
     */
    public CSJSplashAd splashAd;

    // bidding type 1 is client-side bidding
    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public void load(Context context, GMAdSlotSplash adSlotSplash, GMCustomServiceConfig config) {
        this.codeId = config.getADNNetworkSlotId();
        int width = adSlotSplash.getWidth();
        int height = adSlotSplash.getHeight();
        int timeOut = adSlotSplash.getTimeOut();
        String userID = adSlotSplash.getUserID();
        adNative = TTAdSdk.getAdManager().createAdNative(context);
        // The image size stays in pixels, while the express view size is the value converted by
        // DisplayUtil.pxToDp.
        float expressViewWidth = DisplayUtil.pxToDp(context, width);
        float expressViewHeight = DisplayUtil.pxToDp(context, height);
        AdLogger.d("MyGMCustomSplashAdapter", "load");
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(this.codeId)
                .setImageAcceptedSize(width, height)
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setUserID(userID)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();

        // The slot timeout is passed as the last argument, after the listener.
        adNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                AdLogger.d("MyGMCustomSplashAdapter", "TTAdNative_CSJSplashAdListener_onSplashLoadFail");

                Map<String, Object> params = EventParams.forSlotError(codeId, error);
                params.put("category", "TTAdNative_CSJSplashAdListener_onSplashLoadFail");
                EventTracker.getInstance().track(params);

                // The failure is first tracked with the slot and error, then reported to mediation
                // with the same code and message.
                callLoadFail(new GMCustomAdError(error.getCode(), error.getMsg()));
            }

            @Override
            public void onSplashLoadSuccess() {
                AdLogger.d("MyGMCustomSplashAdapter", "TTAdNative_CSJSplashAdListener_onSplashLoadSuccess");
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                AdLogger.d("MyGMCustomSplashAdapter", "TTAdNative_CSJSplashAdListener_onSplashRenderSuccess");
                splashAd = csjSplashAd;

                // extraInfo may be null. It is attached to the event only when present and is the
                // only source of the bid price.
                Map<String, Object> extraInfo = splashAd.getMediaExtraInfo();
                Map<String, Object> params = MapFactory.createMap("child_ad_unit_id", codeId);
                params.put("child_ad_platform", AdPlatform.PANGLE.getValue());
                params.put("ad_type", AdType.SPLASH.getValue());
                params.put("category", "TTAdNative_CSJSplashAdListener_onSplashRenderSuccess");
                if (extraInfo != null) {
                    params.put("extra_info", extraInfo);
                }
                EventTracker.getInstance().track(params);

                // Under client bidding a price accompanies the success; otherwise plain success is
                // sent.
                if (isClientBidding()) {
                    double price = 0;
                    if (extraInfo != null) {
                        try {
                            // Example: a "price" entry of 12.5 gives price 12.5. If the entry is
                            // missing, get returns null and toString throws. A non-numeric value
                            // makes valueOf throw. Either way the exception is caught, price stays
                            // 0, and callLoadSuccess(0) is still sent.
                            price = Double.valueOf(extraInfo.get("price").toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    callLoadSuccess(price);
                } else {
                    callLoadSuccess();
                }
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError error) {
                AdLogger.d("MyGMCustomSplashAdapter", "TTAdNative_CSJSplashAdListener_onSplashRenderFail");

                // Tracked, then handed to the mediation layer as a load failure: no ad was rendered.
                Map<String, Object> params = EventParams.forSlotError(codeId, error);
                MapUtil.putAndTrack(params, "category", "TTAdNative_CSJSplashAdListener_onSplashRenderFail", params);
                callLoadFail(new GMCustomAdError(error.getCode(), error.getMsg()));
            }
        }, timeOut);
    }

    @Override
    public void receiveBidResult(
            boolean win,
            double winnerPrice,
            int loseReason,
            Map<String, Object> extra
    ) {
        super.receiveBidResult(win, winnerPrice, loseReason, extra);
        // Only a win pushes winnerPrice to the splash ad. On a loss, nothing beyond the super call
        // happens.
        if (win) {
            splashAd.setPrice(winnerPrice);
        }
    }

    @Override
    public void showAd(ViewGroup adContainer) {
        // With no rendered ad, the container is left untouched.
        if (splashAd != null) {
            splashAd.showSplashView(adContainer);
        }
    }
}
