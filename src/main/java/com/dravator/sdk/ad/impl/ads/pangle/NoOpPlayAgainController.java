/*
 * Play-again controller installed on each loaded reward video. getPlayAgainCondition never invokes
 * the callback it receives.
 */
package com.dravator.sdk.ad.impl.ads.pangle;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public final class NoOpPlayAgainController implements TTRewardVideoAd.RewardAdPlayAgainController {

  @Override
  public void getPlayAgainCondition(
      int playBarType, TTRewardVideoAd.RewardAdPlayAgainController.Callback financeCallback) {
  }
}
