/* Stand-in for the Baidu ad SDK (an ad service, not rebuilt): only what the adapters call. */
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public class BaiduNativeManager {
    public final String adPlaceId;

    public BaiduNativeManager(Context context, String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    /** Answered as a fill: one express ad of the requested size. */
    public void loadExpressAd(RequestParameters parameters, ExpressAdListener listener) {
        // Never calls onNoAd or onNativeFail, which the SDK uses when no ad fills.
        listener.onNativeLoad(Collections.singletonList(new ExpressResponse(parameters)));
    }

    public interface ExpressAdListener {
        void onNoAd(int code, String message);

        void onNativeLoad(List<ExpressResponse> responses);

        void onLpClosed();

        void onNativeFail(int code, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();
    }
}
