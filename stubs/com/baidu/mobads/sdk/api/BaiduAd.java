/* Stand-in for the Baidu ad SDK (an ad service, not rebuilt): only what the adapters call. */
package com.baidu.mobads.sdk.api;

/**
 * What the stand-in's ads share: a load is answered as a fill with no price ({@link #ecpmLevel}
 * stays empty unless a test sets it), and the bid result texts are kept as the SDK got them.
 */
public abstract class BaiduAd {
    public String ecpmLevel = "";
    public boolean ready;
    public String biddingSuccessPrice;
    public String biddingFailReason;

    public String getECPMLevel() {
        return ecpmLevel;
    }

    public boolean isReady() {
        return ready;
    }

    public void biddingSuccess(String price) {
        biddingSuccessPrice = price;
    }

    public void biddingFail(String reason) {
        biddingFailReason = reason;
    }
}
