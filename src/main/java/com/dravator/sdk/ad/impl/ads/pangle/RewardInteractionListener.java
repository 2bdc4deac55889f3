/*
 * Most callbacks log, call the matching MyRewardVideo callback, and then track the event.
 * onRewardVerify tracks first and then hands a RewardItemData to callRewardVerify. onRewardArrived
 * only logs and tracks, without calling the adapter. The listener holds no state of its own beyond
 * the RewardVideoListener it was built with.
 */
package com.dravator.sdk.ad.impl.ads.pangle;

import android.os.Bundle;

import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.Map;

import unnamed.AdLogger;
import unnamed.EventParams;
import unnamed.EventTracker;
import unnamed.MapUtil;

/**
 * Forwards TTRewardVideoAd playback events to the owning MyRewardVideo. It reaches that adapter
 * through rewardVideoListener.adapter, and each event is also tracked with a category naming the
 * callback.
 * codeId is read when the event fires, not when the listener is made. A second load on the same
 * adapter therefore changes the slot id on later events.
 */
public final class RewardInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {
  /**
   * Every event dereferences .adapter through this field, and RewardVideoListener fixes that
   * adapter at construction.
   */
  public final RewardVideoListener rewardVideoListener;

  public RewardInteractionListener(RewardVideoListener rewardVideoListener) {
    this.rewardVideoListener = rewardVideoListener;
  }

  @Override
  public void onAdShow() {
    AdLogger.d("PANGLE:MyGMCustomRewardAdapter", "TTRewardVideoAd_RewardAdInteractionListener_onAdShow");
    // The adapter is told about the show before the event is tracked, the same order used by the
    // click, close, complete, error and skip callbacks.
    rewardVideoListener.adapter.callRewardedAdShow();
    Map<String, Object> params = EventParams.forSlot(rewardVideoListener.adapter.codeId);
    MapUtil.putAndTrack(params, "category", "TTRewardVideoAd_RewardAdInteractionListener_onAdShow", params);
  }

  @Override
  public void onAdVideoBarClick() {
    AdLogger.d("PANGLE:MyGMCustomRewardAdapter", "TTRewardVideoAd_RewardAdInteractionListener_onAdVideoBarClick");
    MyRewardVideo adapter = rewardVideoListener.adapter;
    adapter.callRewardClick();
    Map<String, Object> params = EventParams.forSlot(adapter.codeId);
    MapUtil.putAndTrack(params, "category", "TTRewardVideoAd_RewardAdInteractionListener_onAdVideoBarClick", params);
  }

  @Override
  public void onAdClose() {
    AdLogger.d("PANGLE:MyGMCustomRewardAdapter", "TTRewardVideoAd_RewardAdInteractionListener_onAdClose");
    MyRewardVideo adapter = rewardVideoListener.adapter;
    adapter.callRewardedAdClosed();
    Map<String, Object> params = EventParams.forSlot(adapter.codeId);
    MapUtil.putAndTrack(params, "category", "TTRewardVideoAd_RewardAdInteractionListener_onAdClose", params);
  }

  @Override
  public void onVideoComplete() {
    AdLogger.d("PANGLE:MyGMCustomRewardAdapter", "TTRewardVideoAd_RewardAdInteractionListener_onVideoComplete");
    MyRewardVideo adapter = rewardVideoListener.adapter;
    adapter.callRewardVideoComplete();
    Map<String, Object> params = EventParams.forSlot(adapter.codeId);
    MapUtil.putAndTrack(params, "category", "TTRewardVideoAd_RewardAdInteractionListener_onVideoComplete", params);
  }

  @Override
  public void onVideoError() {
    AdLogger.d("PANGLE:MyGMCustomRewardAdapter", "TTRewardVideoAd_RewardAdInteractionListener_onVideoError");
    MyRewardVideo adapter = rewardVideoListener.adapter;
    adapter.callRewardVideoError();
    Map<String, Object> params = EventParams.forSlot(adapter.codeId);
    MapUtil.putAndTrack(params, "category", "TTRewardVideoAd_RewardAdInteractionListener_onVideoError", params);
  }

  @Override
  public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
    AdLogger.d("PANGLE:MyGMCustomRewardAdapter", "TTRewardVideoAd_RewardAdInteractionListener_onRewardVerify");
    MyRewardVideo adapter = rewardVideoListener.adapter;
    // Unlike the other callbacks, tracking happens here before the adapter call, and params is
    // filled directly rather than through MapUtil.putAndTrack.
    Map<String, Object> params = EventParams.forSlot(adapter.codeId);
    params.put("category", "TTRewardVideoAd_RewardAdInteractionListener_onRewardVerify");
    EventTracker.getInstance().track(params);

    // Example: onRewardVerify(true, 10, "gold", 0, null) yields an item with amount 10.0f, name
    // "gold" and rewardVerify true. errorCode and errorMsg are not passed on.
    RewardItem rewardItem = new RewardItemData(rewardAmount, rewardName, rewardVerify);
    adapter.callRewardVerify(rewardItem);
  }

  @Override
  public void onSkippedVideo() {
    AdLogger.d("PANGLE:MyGMCustomRewardAdapter", "TTRewardVideoAd_RewardAdInteractionListener_onSkippedVideo");
    MyRewardVideo adapter = rewardVideoListener.adapter;
    adapter.callRewardSkippedVideo();
    Map<String, Object> params = EventParams.forSlot(adapter.codeId);
    MapUtil.putAndTrack(params, "category", "TTRewardVideoAd_RewardAdInteractionListener_onSkippedVideo", params);
  }

  @Override
  public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
    AdLogger.d("PANGLE:MyGMCustomRewardAdapter", "TTRewardVideoAd_RewardAdInteractionListener_onRewardArrived");

    // No adapter callback happens here, so rewards reach the mediation layer only through
    // onRewardVerify.
    MyRewardVideo adapter = rewardVideoListener.adapter;
    Map<String, Object> params = EventParams.forSlot(adapter.codeId);
    MapUtil.putAndTrack(params, "category", "TTRewardVideoAd_RewardAdInteractionListener_onRewardArrived", params);
  }
}
