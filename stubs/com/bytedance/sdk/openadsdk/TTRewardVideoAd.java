/* Stand-in for the Pangle ad SDK (an ad service, not rebuilt): only what the adapters and AdConfig call. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

public class TTRewardVideoAd {
    public RewardAdInteractionListener interactionListener;
    public TTAppDownloadListener downloadListener;
    public RewardAdPlayAgainController playAgainController;
    public RewardAdInteractionListener playAgainListener;

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        interactionListener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        downloadListener = listener;
    }

    public void setRewardPlayAgainController(RewardAdPlayAgainController controller) {
        playAgainController = controller;
    }

    public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener) {
        playAgainListener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        // Only onAdShow fires, unlike the real SDK, which plays a video, so completion, reward and
        // close callbacks never follow.
        interactionListener.onAdShow();
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onSkippedVideo();

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);
    }

    public interface RewardAdPlayAgainController {
        void getPlayAgainCondition(int playBarType, Callback callback);

        interface Callback {
        }
    }
}
