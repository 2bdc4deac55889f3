/*
 * Interaction listener that RewardVideoListener installs as the play-again listener of each loaded
 * reward video. Every callback writes a debug log under the reward adapter's tag and does nothing
 * else. Play-again shows, clicks, closes and rewards are therefore neither forwarded to
 * MyRewardVideo nor tracked, unlike the first play, which RewardInteractionListener handles.
 */
package com.dravator.sdk.ad.impl.ads.pangle;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import unnamed.AdLogger;

public final class NoOpPlayAgainListener implements TTRewardVideoAd.RewardAdInteractionListener {

  @Override
  public void onAdShow() {
    AdLogger.d("PANGLE:MyGMCustomRewardAdapter", "TTRewardVideoAd_RewardAdInteractionListener_onAdShow");
  }

  @Override
  public void onAdVideoBarClick() {
    AdLogger.d("PANGLE:MyGMCustomRewardAdapter", "TTRewardVideoAd_RewardAdInteractionListener_onAdVideoBarClick");
  }

  @Override
  public void onAdClose() {
    AdLogger.d("PANGLE:MyGMCustomRewardAdapter", "TTRewardVideoAd_RewardAdInteractionListener_onAdClose");
  }

  @Override
  public void onVideoComplete() {
    AdLogger.d("PANGLE:MyGMCustomRewardAdapter", "TTRewardVideoAd_RewardAdInteractionListener_onVideoComplete");
  }

  @Override
  public void onVideoError() {
    AdLogger.d("PANGLE:MyGMCustomRewardAdapter", "TTRewardVideoAd_RewardAdInteractionListener_onVideoError");
  }

  @Override
  public void onRewardVerify(
      boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
    // The reward amount, name and error fields are ignored here, and no RewardItem is built for
    // the replay.
    AdLogger.d("PANGLE:MyGMCustomRewardAdapter", "TTRewardVideoAd_RewardAdInteractionListener_onRewardVerify");
  }

  @Override
  public void onSkippedVideo() {
    AdLogger.d("PANGLE:MyGMCustomRewardAdapter", "TTRewardVideoAd_RewardAdInteractionListener_onSkippedVideo");
  }

  @Override
  public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
    AdLogger.d("PANGLE:MyGMCustomRewardAdapter", "TTRewardVideoAd_RewardAdInteractionListener_onRewardArrived");
  }
}
