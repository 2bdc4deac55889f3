/*
 * Loads a Baidu express native ad for the mediation SDK's native adapter, sized from the width and
 * height in the ad slot. Each load builds a new BaiduNativeManager and asks it for express ads.
 * The first response is kept, and load success or failure is reported to the mediation layer. With
 * client bidding, success carries the response's eCPM level parsed as an integer.
 */
package com.dravator.sdk.ad.impl.ads.baidu;

import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

import unnamed.StringUtils;

public class MyNative extends GMCustomNativeAdapter {

    /**
     * Holds the first response of the latest successful load; each new load replaces it.
     */
    public ExpressResponse mExpressResponse;

    @Override
    public void load(Context context, GMAdSlotNative gmAdSlotNative, GMCustomServiceConfig gmCustomServiceConfig) {
        String placementId = gmCustomServiceConfig.getADNNetworkSlotId();
        // The slot's width and height become the requested express view size through
        // RequestParameters.
        int expressViewWidth = gmAdSlotNative.getWidth();
        int expressViewHeight = gmAdSlotNative.getHeight();
        final BaiduNativeManager baiduNativeManager = new BaiduNativeManager(context, placementId);
        RequestParameters requestParameters = new RequestParameters.Builder()
                .setWidth(expressViewWidth)
                .setHeight(expressViewHeight)
                .build();
        baiduNativeManager.loadExpressAd(requestParameters, new BaiduNativeManager.ExpressAdListener() {
            @Override
            public void onNoAd(int code, String message) {
                // The no-ad path and the native-fail path both end the load with the SDK's code
                // and message.
                callLoadFail(new GMCustomAdError(code, message));
            }

            @Override
            public void onNativeLoad(List<ExpressResponse> responses) {
                // A null or empty response list returns without calling either load callback.
                if (responses == null || responses.size() <= 0) {
                    return;
                }
                // Only the first response is kept, and any further responses are dropped.
                mExpressResponse = responses.get(0);
                String ecpmStr = mExpressResponse.getECPMLevel();
                // An empty eCPM level is set to "0", so Integer.valueOf has a number to parse and
                // the reported price is zero.
                if (StringUtils.isEmpty(ecpmStr)) {
                    ecpmStr = "0";
                }
                // Bidding type 1 is client-side bidding, which reports the price with the load.
                if (getBiddingType() == 1) {
                    callLoadSuccess(Integer.valueOf(ecpmStr));
                } else {
                    callLoadSuccess();
                }
            }

            // Landing-page close and video download events are accepted but report nothing.
            @Override
            public void onLpClosed() {

            }

            @Override
            public void onNativeFail(int code, String message) {
                callLoadFail(new GMCustomAdError(code, message));
            }

            @Override
            public void onVideoDownloadSuccess() {

            }

            @Override
            public void onVideoDownloadFailed() {

            }
        });
    }
}
