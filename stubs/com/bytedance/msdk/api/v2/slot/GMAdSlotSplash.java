/* Stand-in for the mediation SDK (an ad service, not rebuilt): only what the adapters and their host call. */
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotSplash extends GMAdSlotNative {
    private final int timeOut;
    private final String userID;

    public GMAdSlotSplash(int width, int height, int timeOut, String userID) {
        super(width, height);
        this.timeOut = timeOut;
        this.userID = userID;
    }

    public int getTimeOut() {
        return timeOut;
    }

    public String getUserID() {
        return userID;
    }
}
