/*
 * Immutable RewardItem holding the values given to onRewardVerify. getAmount widens the int to
 * float, so 10 becomes 10.0f, and getCustomData returns a new empty HashMap on every call.
 */
package com.dravator.sdk.ad.impl.ads.pangle;

import com.bytedance.msdk.api.reward.RewardItem;

import java.util.HashMap;
import java.util.Map;

public final class RewardItemData implements RewardItem {
  public final int amount;
  public final String rewardName;
  public final boolean verified;

  public RewardItemData(int amount, String rewardName, boolean verified) {
    this.amount = amount;
    this.rewardName = rewardName;
    this.verified = verified;
  }

  @Override
  public float getAmount() {
    return amount;
  }

  @Override
  public String getRewardName() {
    return rewardName;
  }

  @Override
  public boolean rewardVerify() {
    return verified;
  }

  @Override
  public Map<String, Object> getCustomData() {
    return new HashMap<>();
  }
}
