/*
 * Drives each Baidu adapter (init, full-screen video, interstitial, native, reward video and
 * splash) through the mediation adapter API under Robolectric. It checks two outputs: the fields
 * the adapter sets on the Baidu ad objects it creates, and the ordered reports list it keeps. The
 * Baidu ad classes here answer load() inside the call and keep their listener in a public field. A
 * test therefore loads an ad, fires listener callbacks by hand and compares the reports in order.
 * The bidding type must be set before load, because the load-time success report already depends
 * on it.
 */
package com.dravator.sdk.ad.impl.ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BaiduAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomBaseAdapter;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomInitConfig;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.dravator.sdk.ad.impl.ads.baidu.MyFullScreenVideo;
import com.dravator.sdk.ad.impl.ads.baidu.MyInit;
import com.dravator.sdk.ad.impl.ads.baidu.MyInterstitial;
import com.dravator.sdk.ad.impl.ads.baidu.MyNative;
import com.dravator.sdk.ad.impl.ads.baidu.MyRewardVideo;
import com.dravator.sdk.ad.impl.ads.baidu.MySplash;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BaiduAdaptersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Every adapter here loads against this one slot id, and the assertions expect it to reach
     * each ad object as its adPlaceId.
     */
    private final GMCustomServiceConfig config = new GMCustomServiceConfig("slot-1");

    /**
     * Sets the bidding type before load. FullScreenVideoAd.load() fires onAdLoaded inside the
     * call, so the first LoadSuccess report is written with the type already in force. With type 1
     * that report carries price=0.0, because ecpmLevel is still empty.
     */
    private MyFullScreenVideo fullScreenVideo(int biddingType) {
        MyFullScreenVideo adapter = new MyFullScreenVideo();
        adapter.setBiddingType(biddingType);
        adapter.load(activity, new GMAdSlotFullVideo(), config);
        return adapter;
    }

    private MyInterstitial interstitial(int biddingType) {
        MyInterstitial adapter = new MyInterstitial();
        adapter.setBiddingType(biddingType);
        adapter.load(activity, new GMAdSlotInterstitial(), config);
        return adapter;
    }

    /**
     * The slot's custom data decides the reward ad's extra info. A "baidu" entry is passed through
     * as it is, and any other map makes the adapter build JSON itself.
     */
    private MyRewardVideo rewardVideo(int biddingType, Map<String, String> customData) {
        MyRewardVideo adapter = new MyRewardVideo();
        adapter.setBiddingType(biddingType);
        adapter.load(activity, new GMAdSlotRewardVideo("user-1", customData), config);
        return adapter;
    }

    /**
     * The splash keeps its default bidding type, so its load report is a plain "LoadSuccess" with
     * no price.
     */
    private MySplash splash() {
        MySplash adapter = new MySplash();
        adapter.load(activity, new GMAdSlotSplash(1080, 1920, 3000, "user-1"), config);
        return adapter;
    }

    @Test
    public void initStartsSdkWithAppIdAndAppName() {
        MyInit init = new MyInit();
        init.initializeADN(context, new GMCustomInitConfig("5001"), new HashMap<>());

        // BDAdConfig.started is static and holds whichever config last called init(), so it shows
        // what this initializeADN call started.
        assertEquals("5001", BDAdConfig.started.appsid);
        // The app name comes from the adapter itself; the init config carries only the app id
        // "5001".
        assertEquals("Sydhzs", BDAdConfig.started.appName);
        assertEquals(Arrays.asList("initSuccess"), init.reports);
    }

    @Test
    public void fullScreenVideoLoadsShowsAndForwardsEvents() {
        MyFullScreenVideo adapter = fullScreenVideo(0);
        adapter.showAd(activity);
        // These callbacks go through the listener the adapter handed to FullScreenVideoAd. The
        // play-scale values passed to skip and close do not appear in the expected reports.
        adapter.fullScreenVideoAd.listener.onAdClick();
        adapter.fullScreenVideoAd.listener.onAdSkip(0.5f);
        adapter.fullScreenVideoAd.listener.onAdClose(1f);

        assertEquals("slot-1", adapter.fullScreenVideoAd.adPlaceId);
        // LoadSuccess comes from load(), and FullVideoAdShow comes from showAd, which calls show()
        // and so onAdShow. The remaining entries match the hand-fired callbacks one to one.
        assertEquals(Arrays.asList("LoadSuccess", "FullVideoAdShow", "FullVideoAdClick", "FullVideoSkippedVideo",
                "FullVideoAdClosed"), adapter.reports);
    }

    @Test
    public void interstitialLoadsShowsAndForwardsEvents() {
        MyInterstitial adapter = interstitial(0);
        adapter.showAd(activity);
        ExpressInterstitialListener listener = adapter.mInterstitialAd.listener;
        listener.onAdClick();
        // onLpClosed is reported as InterstitialAdLeftApplication. The two error callbacks below
        // each become LoadFail with their code and message, even after a successful load and show.
        listener.onLpClosed();
        listener.onAdClose();
        listener.onNoAd(3, "no ad");
        listener.onAdFailed(4, "failed");

        assertEquals("slot-1", adapter.mInterstitialAd.adPlaceId);
        assertEquals(Arrays.asList("LoadSuccess", "InterstitialShow", "InterstitialAdClick",
                "InterstitialAdLeftApplication", "InterstitialClosed", "LoadFail 3 no ad", "LoadFail 4 failed"),
                adapter.reports);
    }

    @Test
    public void nativeRequestIsSizedToSlotAndKeepsFirstResponse() {
        MyNative adapter = new MyNative();
        // The express request takes the slot's 640x360 size. BaiduNativeManager answers with one
        // ExpressResponse built from those parameters, and the adapter keeps it as
        // mExpressResponse.
        adapter.load(activity, new GMAdSlotNative(640, 360), config);

        assertEquals(640, adapter.mExpressResponse.parameters.width);
        assertEquals(360, adapter.mExpressResponse.parameters.height);
        assertEquals(Arrays.asList("LoadSuccess"), adapter.reports);
    }

    @Test
    public void rewardVideoLoadsWithUserAndExtraInfoAndForwardsEvents() {
        // The "baidu" entry in the custom data must arrive unchanged as the reward ad's extraInfo,
        // next to the slot's user id.
        MyRewardVideo adapter = rewardVideo(0, Map.of("baidu", "extra-1"));
        adapter.showAd(activity);
        RewardVideoAd.RewardVideoAdListener listener = adapter.rewardVideoAd.listener;
        listener.onAdClick();
        listener.onAdSkip(0.5f);
        // playCompletion adds no report: the expected list goes straight from RewardSkippedVideo
        // to RewardVerify.
        listener.playCompletion();
        listener.onRewardVerify(true);
        listener.onAdClose(1f);

        assertEquals("slot-1", adapter.rewardVideoAd.adPlaceId);
        assertEquals("user-1", adapter.rewardVideoAd.userId);
        assertEquals("extra-1", adapter.rewardVideoAd.extraInfo);
        // Baidu's verify callback carries only the flag, so the reward is reported with amount 0.0
        // and a null name.
        assertEquals(Arrays.asList("LoadSuccess", "RewardedAdShow", "RewardClick", "RewardSkippedVideo",
                "RewardVerify verify=true amount=0.0 name=null", "RewardedAdClosed"), adapter.reports);
    }

    @Test
    public void splashLoadsShowsIntoContainerAndForwardsEvents() {
        MySplash adapter = splash();
        FrameLayout container = new FrameLayout(activity);
        adapter.showAd(container);
        adapter.splashAd.listener.onAdClick();
        // onLpClosed adds no report; only the click and the dismissal appear after SplashAdShow.
        adapter.splashAd.listener.onLpClosed();
        adapter.splashAd.listener.onAdDismissed();

        assertEquals("slot-1", adapter.splashAd.adPlaceId);
        // SplashAd.show puts one view into the container, so exactly one child shows that showAd
        // passed the container through.
        assertEquals(1, container.getChildCount());
        assertEquals(Arrays.asList("LoadSuccess", "SplashAdShow", "SplashAdClicked", "SplashAdDismiss"),
                adapter.reports);
    }

    @Test
    public void clientBiddingReportsEcpmAndEmptyEcpmAsZero() {
        // Worked through for the full-screen video: fullScreenVideo(1) loads while ecpmLevel is
        // empty and gives "LoadSuccess price=0.0". Setting "35" and firing onAdLoaded again gives
        // "LoadSuccess price=35.0", the text read as a double. The interstitial and the reward
        // video follow the same two steps.
        MyFullScreenVideo fullScreenVideo = fullScreenVideo(1);
        fullScreenVideo.fullScreenVideoAd.ecpmLevel = "35";
        fullScreenVideo.fullScreenVideoAd.listener.onAdLoaded();
        MyInterstitial interstitial = interstitial(1);
        interstitial.mInterstitialAd.ecpmLevel = "35";
        interstitial.mInterstitialAd.listener.onADLoaded();
        MyRewardVideo rewardVideo = rewardVideo(1, Map.of());
        rewardVideo.rewardVideoAd.ecpmLevel = "35";
        rewardVideo.rewardVideoAd.listener.onAdLoaded();
        // The splash loads at the default type, so its first report has no price. Only after
        // setBiddingType(1) do its reports carry one: "35.5" becomes 35.5, and the empty string
        // becomes 0.0 instead of a parse error.
        MySplash splash = splash();
        splash.setBiddingType(1);
        splash.splashAd.ecpmLevel = "35.5";
        splash.splashAd.listener.onADLoaded();
        splash.splashAd.ecpmLevel = "";
        splash.splashAd.listener.onADLoaded();
        // The type is set before load, and ExpressResponse.ecpmLevel starts empty, so the single
        // native report is price=0.0.
        MyNative nativeAd = new MyNative();
        nativeAd.setBiddingType(1);
        nativeAd.load(activity, new GMAdSlotNative(640, 360), config);

        for (GMCustomBaseAdapter adapter : Arrays.asList(fullScreenVideo, interstitial, rewardVideo)) {
            assertEquals(Arrays.asList("LoadSuccess price=0.0", "LoadSuccess price=35.0"), adapter.reports);
        }
        assertEquals(Arrays.asList("LoadSuccess", "LoadSuccess price=35.5", "LoadSuccess price=0.0"), splash.reports);
        assertEquals(Arrays.asList("LoadSuccess price=0.0"), nativeAd.reports);
    }

    @Test
    public void failuresCarryMinusOneAndReason() {
        MyFullScreenVideo fullScreenVideo = fullScreenVideo(0);
        // These failure callbacks carry only a reason string, so all three adapters report them
        // with the code -1 after their earlier LoadSuccess.
        fullScreenVideo.fullScreenVideoAd.listener.onAdFailed("no fill");
        MyRewardVideo rewardVideo = rewardVideo(0, Map.of());
        rewardVideo.rewardVideoAd.listener.onAdFailed("no fill");
        MySplash splash = splash();
        splash.splashAd.listener.onAdFailed("no fill");

        for (GMCustomBaseAdapter adapter : Arrays.asList(fullScreenVideo, rewardVideo, splash)) {
            assertEquals(Arrays.asList("LoadSuccess", "LoadFail -1 no fill"), adapter.reports);
        }
    }

    @Test
    public void bidWinAndLossTextsReachSdk() {
        MyFullScreenVideo fullScreenVideo = fullScreenVideo(1);
        MyInterstitial interstitial = interstitial(1);
        MyRewardVideo rewardVideo = rewardVideo(1, Map.of());
        MySplash splash = splash();
        // The two arrays are paired by index: each adapter sits beside the ad object it created.
        GMCustomBaseAdapter[] adapters = {fullScreenVideo, interstitial, rewardVideo, splash};
        BaiduAd[] ads = {fullScreenVideo.fullScreenVideoAd, interstitial.mInterstitialAd, rewardVideo.rewardVideoAd,
                splash.splashAd};

        for (int i = 0; i < ads.length; i++) {
            // A win passes the price 12.5 to biddingSuccess as the text "12.5", and a loss passes
            // lose reason 2 to biddingFail as "2". The splash stays at its default bidding type,
            // which shows that forwarding does not need type 1.
            adapters[i].receiveBidResult(true, 12.5, 0, new HashMap<>());
            adapters[i].receiveBidResult(false, 0, 2, new HashMap<>());
            assertEquals("12.5", ads[i].biddingSuccessPrice);
            assertEquals("2", ads[i].biddingFailReason);
        }
    }

    @Test
    public void rewardExtraInfoWithoutBaiduEntryIsAndroidIdAndUserIdJson() throws Exception {
        // Without a "baidu" entry, the adapter takes ANDROID_ID from secure settings and user_id
        // from the common_data preferences. commit() writes synchronously, so the value is in
        // place before load reads it.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "android-1");
        context.getSharedPreferences("common_data", Context.MODE_PRIVATE).edit().putString("user_id", "u-42").commit();

        // The "other" key is not used, and the extra info must parse as a JSON object, or the
        // constructor throws.
        JSONObject extra = new JSONObject(rewardVideo(0, Map.of("other", "x")).rewardVideoAd.extraInfo);

        assertEquals("android-1", extra.getString("android_id"));
        assertEquals("u-42", extra.getString("user_id"));
    }
}
