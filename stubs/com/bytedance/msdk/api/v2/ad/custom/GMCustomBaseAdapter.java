/* Stand-in for the mediation SDK (an ad service, not rebuilt): only what the adapters and their host call. */
package com.bytedance.msdk.api.v2.ad.custom;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * What every adapter shares: the bidding type the host gives it and the call… methods, each of
 * which reports to the host by adding a line to {@link #reports}.
 */
public abstract class GMCustomBaseAdapter {
    public final List<String> reports = new ArrayList<>();
    private int biddingType;

    public void setBiddingType(int biddingType) {
        this.biddingType = biddingType;
    }

    public int getBiddingType() {
        return biddingType;
    }

    protected void report(String call) {
        reports.add(call);
    }

    public void callLoadSuccess() {
        report("LoadSuccess");
    }

    public void callLoadSuccess(double price) {
        report("LoadSuccess price=" + price);
    }

    public void callLoadFail(GMCustomAdError error) {
        report("LoadFail " + error);
    }

    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
        report("BidResult win=" + win + " price=" + winnerPrice + " loseReason=" + loseReason);
    }
}
