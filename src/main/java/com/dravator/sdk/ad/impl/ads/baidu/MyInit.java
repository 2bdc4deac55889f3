/*
 * Initializes the Baidu ads SDK as a network inside the mediation SDK. It builds the SDK config
 * from the app id that the mediation layer supplies and the app name from the app config. A
 * successful init is reported back through callInitSuccess, while a failed init is only logged.
 * The two version methods return fixed strings.
 */
package com.dravator.sdk.ad.impl.ads.baidu;

import android.content.Context;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomInitConfig;
import com.bytedance.msdk.api.v2.ad.custom.init.GMCustomAdapterConfiguration;

import java.util.Map;

import unnamed.AdLogger;
import unnamed.AppConfig;

public class MyInit extends GMCustomAdapterConfiguration {
    @Override
    public String getAdapterSdkVersion() {
        return "2.0.0";
    }

    @Override
    public String getNetworkSdkVersion() {
        return "v9.29";
    }

    @Override
    public void initializeADN(Context context, GMCustomInitConfig gmCustomInitConfig, Map<String, Object> map) {
        AdLogger.log("BAIDU:MyGMCustomAdapterConfig", "initializeADN");
        BDAdConfig.Builder builder = new BDAdConfig.Builder();
        String appId = gmCustomInitConfig.getAppId();
        BDAdConfig config = builder.setAppsid(appId)
                .setAppName(AppConfig.getInstance().getAppName())
                .setBDAdInitListener(new BDAdConfig.BDAdInitListener() {
                    @Override
                    public void success() {
                        // The mediation layer is told the network is ready only here, after the
                        // SDK's own init listener reports success.
                        callInitSuccess();
                        AdLogger.log("BAIDU:MyGMCustomAdapterConfig", "int success");
                    }

                    @Override
                    public void fail() {
                        AdLogger.log("BAIDU:MyGMCustomAdapterConfig", "int fail");
                    }
                }).build(context);
        // init() starts SDK setup, and the result arrives later through the listener above.
        config.init();
    }
}
