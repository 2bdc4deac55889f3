/*
 * Download listener whose six callbacks all have empty bodies. RewardVideoListener installs it on
 * each loaded reward video, so download progress, failure, completion and install events are
 * received and ignored.
 */
package com.dravator.sdk.ad.impl.ads.pangle;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

public final class NoOpDownloadListener implements TTAppDownloadListener {

  @Override
  public void onIdle() {
  }

  @Override
  public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
  }

  @Override
  public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
  }

  @Override
  public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
  }

  @Override
  public void onDownloadFinished(long totalBytes, String fileName, String appName) {
  }

  @Override
  public void onInstalled(String fileName, String appName) {
  }
}
