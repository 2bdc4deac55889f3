/*
 * Receives the outcome of the reward video request made in MyRewardVideo.load and reports it to
 * that adapter. Errors become callLoadFail with the SDK's code and message. A loaded ad is stored
 * on the adapter, given its interaction, download and play-again listeners, and then reported with
 * callLoadSuccess.
 */
package com.dravator.sdk.ad.impl.ads.pangle;

import android.content.Context;

import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import unnamed.AdLogger;

public final class RewardVideoListener implements TTAdNative.RewardVideoAdListener {
  /**
   * The adapter this load belongs to. RewardInteractionListener also reaches the adapter through
   * this field.
   */
  public final MyRewardVideo adapter;

  public RewardVideoListener(MyRewardVideo adapter, Context context) {
    this.adapter = adapter;
  }

  @Override
  public void onError(int code, String message) {
    AdLogger.d("PANGLE:MyGMCustomRewardAdapter", "TTAdNative.RewardVideoAdListener_onError");
    adapter.callLoadFail(new GMCustomAdError(code, message));
  }

  @Override
  public void onRewardVideoCached(TTRewardVideoAd ad) {
    // Both cached overloads only log, so caching does not change what the adapter is told.
    AdLogger.d("PANGLE:MyGMCustomRewardAdapter", "TTAdNative.RewardVideoAdListener_onRewardVideoCached");
  }

  @Override
  public void onRewardVideoAdLoad(final TTRewardVideoAd ad) {
    AdLogger.d("PANGLE:MyGMCustomRewardAdapter", "TTAdNative.RewardVideoAdListener_onRewardVideoAdLoad");
    // The ad is stored before callLoadSuccess, so a showAd issued after the success callback finds
    // a non-null ad.
    adapter.rewardVideoAd = ad;

    RewardInteractionListener interactionListener = new RewardInteractionListener(this);
    adapter.rewardVideoAd.setRewardAdInteractionListener(interactionListener);

    adapter.rewardVideoAd.setDownloadListener(new NoOpDownloadListener());

    adapter.rewardVideoAd.setRewardPlayAgainController(new NoOpPlayAgainController());
    // The play-again listener is the log-only variant, so replay events never reach the adapter.
    adapter.rewardVideoAd.setRewardPlayAgainInteractionListener(new NoOpPlayAgainListener());
    adapter.callLoadSuccess();


  }

  @Override
  public void onRewardVideoCached() {
    AdLogger.d("PANGLE:MyGMCustomRewardAdapter", "TTAdNative.RewardVideoAdListener_onRewardVideoCached");

  }
}
