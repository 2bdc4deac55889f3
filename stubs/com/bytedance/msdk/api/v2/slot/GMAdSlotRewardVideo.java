/* Stand-in for the mediation SDK (an ad service, not rebuilt): only what the adapters and their host call. */
package com.bytedance.msdk.api.v2.slot;

import java.util.Map;

public class GMAdSlotRewardVideo {
    private final String userID;
    private final Map<String, String> customData;

    public GMAdSlotRewardVideo(String userID, Map<String, String> customData) {
        this.userID = userID;
        this.customData = customData;
    }

    public String getUserID() {
        return userID;
    }

    public Map<String, String> getCustomData() {
        return customData;
    }
}
