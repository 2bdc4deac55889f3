/*
 * Native ad adapter extending GMCustomNativeAdapter. load only writes a debug log with an empty
 * message; it requests no ad and calls neither a load success nor a load failure callback.
 */
package com.dravator.sdk.ad.impl.ads.pangle;

import android.content.Context;

import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import unnamed.AdLogger;

public class MyNative extends GMCustomNativeAdapter {

    @Override
    public void load(Context context, GMAdSlotNative adSlotNative, GMCustomServiceConfig config) {
        AdLogger.d("PANGLE:MyGMCustomNativeAdapter", "");
    }
}
