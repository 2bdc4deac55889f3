/*
 * Checks the Pangle init, reward video and splash adapters under Robolectric in two ways. The
 * first is the ordered reports list each adapter keeps. The second is the JSON events written to
 * the Android log under the tag EventTracker, which ShadowLog captures and tracked() parses back.
 * The Pangle SDK objects expose their config, requests and listeners in public fields, such as
 * TTAdSdk.config, TTAdSdk.getAdManager().adNative and the ad objects. The tests therefore load,
 * read what the adapter sent and fire callbacks by hand. The splash test runs at xhdpi so the
 * express view's pixel-to-dp conversion can be checked with fixed numbers.
 */
package com.dravator.sdk.ad.impl.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomInitConfig;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.dravator.sdk.ad.impl.ads.pangle.MyInit;
import com.dravator.sdk.ad.impl.ads.pangle.MyRewardVideo;
import com.dravator.sdk.ad.impl.ads.pangle.MySplash;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PangleAdaptersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Each log entry with the tag EventTracker counts as one event, in logging order. Any message
     * that is not a JSON object makes the JSONObject constructor throw and fails the test.
     */
    private static List<JSONObject> tracked() throws Exception {
        List<JSONObject> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EventTracker")) {
            events.add(new JSONObject(item.msg));
        }
        return events;
    }

    /**
     * The bidding type is set before load, so the report made while loading already reflects it;
     * type 1 gives "LoadSuccess price=0.0". The splash adapter loads with the application context,
     * not an activity.
     */
    private MySplash splash(int biddingType) {
        MySplash adapter = new MySplash();
        adapter.setBiddingType(biddingType);
        adapter.load(context, new GMAdSlotSplash(1080, 1920, 3000, "user-1"), new GMCustomServiceConfig("sp-1"));
        return adapter;
    }

    @Test
    public void initStartsSdkWithAppIdNameAndLogSwitch() {
        // Setting W_SDK to true in the common_data preferences is what turns on the SDK's debug
        // flag in this test.
        context.getSharedPreferences("common_data", Context.MODE_PRIVATE).edit().putBoolean("W_SDK", true).commit();
        MyInit init = new MyInit();
        init.initializeADN(context, new GMCustomInitConfig("5001"), new HashMap<>());

        assertEquals("5001", TTAdSdk.config.appId);
        assertEquals("Sydhzs", TTAdSdk.config.appName);
        assertTrue(TTAdSdk.config.debug);
        assertEquals(Arrays.asList("initSuccess"), init.reports);
        assertEquals("2.0.0", init.getAdapterSdkVersion());
        assertEquals("5.3.0.5", init.getNetworkSdkVersion());
    }

    @Test
    public void rewardVideoReportsItsLoadThenForwardsAndTracksEveryPlaybackEvent() throws Exception {
        MyRewardVideo adapter = new MyRewardVideo();
        adapter.load(context, new GMAdSlotRewardVideo("user-1", Map.of()), new GMCustomServiceConfig("rv-1"));
        TTRewardVideoAd ad = adapter.rewardVideoAd;
        // Loading alone must attach a download listener and a play-again controller to the ad,
        // before showAd is called.
        assertNotNull(ad.downloadListener);
        assertNotNull(ad.playAgainController);

        adapter.showAd(Robolectric.buildActivity(Activity.class).setup().get());
        TTRewardVideoAd.RewardAdInteractionListener listener = ad.interactionListener;
        listener.onAdVideoBarClick();
        listener.onVideoComplete();
        listener.onVideoError();
        listener.onSkippedVideo();
        // Both reward callbacks fire, yet only onRewardVerify makes a report: amount 10 becomes
        // 10.0, with the name coin. onRewardArrived is tracked but not reported.
        listener.onRewardVerify(true, 10, "coin", 0, "");
        listener.onRewardArrived(true, 0, new Bundle());
        listener.onAdClose();
        // The play-again listener's show and verify add neither a report nor a tracked event, so
        // only the first play counts in both lists.
        ad.playAgainListener.onAdShow();
        ad.playAgainListener.onRewardVerify(true, 10, "coin", 0, "");

        // A late load error through the listener the adapter registered on adNative still reports
        // LoadFail with its code and message. No tracked event is expected for it.
        TTAdSdk.getAdManager().adNative.rewardVideoAdListener.onError(40000, "no fill");

        assertEquals(Arrays.asList("LoadSuccess", "RewardedAdShow", "RewardClick", "RewardVideoComplete", "RewardVideoError",
                "RewardSkippedVideo", "RewardVerify verify=true amount=10.0 name=coin", "RewardedAdClosed",
                "LoadFail 40000 no fill"), adapter.reports);
        // Every tracked event must name the child ad unit rv-1. Removing the listener prefix
        // leaves the callback names, with onAdShow first because the show made by showAd comes
        // before the hand-fired callbacks.
        List<String> categories = new ArrayList<>();
        for (JSONObject event : tracked()) {
            assertEquals("rv-1", event.getString("child_ad_unit_id"));
            categories.add(event.getString("category").replace("TTRewardVideoAd_RewardAdInteractionListener_", ""));
        }
        assertEquals(Arrays.asList("onAdShow", "onAdVideoBarClick", "onVideoComplete", "onVideoError",
                "onSkippedVideo", "onRewardVerify", "onRewardArrived", "onAdClose"), categories);
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void splashLoadsRendersFailsWinsAndShows() throws Exception {
        MySplash adapter = splash(0);
        AdSlot slot = adapter.adNative.adSlot;
        assertEquals("sp-1", slot.codeId);
        assertEquals(1080, slot.imageWidth);
        assertEquals(1920, slot.imageHeight);
        assertEquals(540f, slot.expressViewWidth, 0.01f);
        assertEquals(960f, slot.expressViewHeight, 0.01f);
        // The splash timeout of 3000 is passed through unchanged from the slot.
        assertEquals(3000, adapter.adNative.splashTimeOut);

        // A render failure and a load failure both report LoadFail with the error's code and
        // message, after the LoadSuccess made during load.
        adapter.adNative.splashAdListener.onSplashRenderFail(adapter.splashAd, new CSJAdError(2, "render"));
        adapter.adNative.splashAdListener.onSplashLoadFail(new CSJAdError(40000, "no fill"));
        // The win is reported as a BidResult line with its price and lose reason, and it sets the
        // splash ad's price to 12.5.
        adapter.receiveBidResult(true, 12.5, 0, new HashMap<>());
        FrameLayout container = new FrameLayout(context);
        adapter.showAd(container);

        List<JSONObject> events = tracked();
        // There are exactly three events: the render success from load, then the hand-fired render
        // failure and load failure. The bid result and showAd are not tracked.
        assertEquals(3, events.size());
        String[] categories = {"RenderSuccess", "RenderFail", "LoadFail"};
        for (int i = 0; i < categories.length; i++) {
            assertEquals("sp-1", events.get(i).getString("child_ad_unit_id"));
            assertEquals("TTAdNative_CSJSplashAdListener_onSplash" + categories[i], events.get(i).getString("category"));
        }
        // Only the load-failure event is checked for an error_code field.
        assertEquals(40000, events.get(2).getInt("error_code"));
        assertEquals(Arrays.asList("LoadSuccess", "LoadFail 2 render", "LoadFail 40000 no fill",
                "BidResult win=true price=12.5 loseReason=0"), adapter.reports);
        assertEquals(12.5, adapter.splashAd.price, 0.0);
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void splashClientBiddingPriceComesFromMediaExtraInfo() {
        MySplash adapter = splash(1);
        // Each pass fires render success with a new ad whose mediaExtraInfo holds the price text.
        // "12.5" is reported as 12.5, and the unparseable "abc" as 0.0. The first 0.0 comes from
        // the load in splash(1).
        for (String price : new String[] {"12.5", "abc"}) {
            CSJSplashAd ad = new CSJSplashAd();
            ad.mediaExtraInfo = Map.of("price", price);
            adapter.adNative.splashAdListener.onSplashRenderSuccess(ad);
        }

        assertEquals(Arrays.asList("LoadSuccess price=0.0", "LoadSuccess price=12.5", "LoadSuccess price=0.0"),
                adapter.reports);
    }
}
