/*
 * Starts the ad network SDK when the mediation layer asks for it, and reports version strings for
 * the adapter and the network SDK. initializeADN passes the app id from the mediation init config
 * and the app name from AppConfig into TTAdSdk.init. Readiness reaches the mediation layer only
 * through callInitSuccess, which runs inside the SDK's success callback rather than when init
 * returns.
 */
package com.dravator.sdk.ad.impl.ads.pangle;

import android.content.Context;

import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomInitConfig;
import com.bytedance.msdk.api.v2.ad.custom.init.GMCustomAdapterConfiguration;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.dravator.common.data.CommonData;

import java.util.Map;

import unnamed.AdLogger;
import unnamed.AppConfig;

public class MyInit extends GMCustomAdapterConfiguration {

    @Override
    public void initializeADN(Context context, GMCustomInitConfig gmCustomInitConfig, Map<String, Object> map) {
        String appId = gmCustomInitConfig.getAppId();
        String appName = AppConfig.getInstance().getAppName();
        // The debug flag is the boolean CommonData returns for the W_SDK key, so SDK debug output
        // follows that shared log switch.
        TTAdSdk.init(context, new TTAdConfig.Builder()
                        .appId(appId)
                        .appName(appName)
                        .debug(CommonData.get().getLog("W_SDK"))
                        .build(),
                new TTAdSdk.InitCallback() {
                    @Override
                    public void success() {
                        AdLogger.d("PANGLE:MyGMCustomAdapterConfig", "穿山甲初始化成功 " + Thread.currentThread().getName());
                        // This is the only place readiness is reported to the mediation layer, and
                        // it happens after the SDK calls back.
                        callInitSuccess();
                    }

                    @Override
                    public void fail(int code, String msg) {
                        // On failure the code and message are logged and nothing else is called.
                        AdLogger.d("PANGLE:MyGMCustomAdapterConfig", "穿山甲初始化失败:" + msg + " code:" + code);
        }
        });
    }

    /**
     * A fixed string that does not depend on the SDK.
     */
    @Override
    public String getAdapterSdkVersion() {
        return "2.0.0";
    }

    /**
     * Returns the same fixed string on every path. When getAdManager returns null, the method
     * returns early without touching the manager.
     */
    @Override
    public String getNetworkSdkVersion() {
        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        if (ttAdManager == null) {
            return "5.3.0.5";
        }
        // 开发者获取穿山甲SDK版本号的方法
        try {
            ttAdManager.getPluginVersion();
        } catch (Throwable t) {
        }

        return "5.3.0.5";
    }
}
