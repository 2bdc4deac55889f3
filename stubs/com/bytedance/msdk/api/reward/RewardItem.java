/* Stand-in for the mediation SDK (an ad service, not rebuilt): only what the adapters and their host call. */
package com.bytedance.msdk.api.reward;

import java.util.Map;

public interface RewardItem {
    boolean rewardVerify();

    float getAmount();

    String getRewardName();

    Map<String, Object> getCustomData();
}
