/*
 * Drives the ad adapters the way a mediation host would, under Robolectric. Each network's init
 * class is loaded by reflection and initialised. Each ad adapter is then created, loaded with a
 * slot built here, shown only if it reported a load, and told it won the bid. Every adapter
 * collects what it reported in its reports list, which this code reads twice: load checks it for a
 * LoadSuccess entry before showing, and run prints it once bidding is done. One Activity, built at
 * the start, serves every call.
 */
package example;

import android.app.Activity;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.v2.ad.custom.GMCustomBaseAdapter;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomInitConfig;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.fullvideo.GMCustomFullVideoAdapter;
import com.bytedance.msdk.api.v2.ad.custom.init.GMCustomAdapterConfiguration;
import com.bytedance.msdk.api.v2.ad.custom.interstitial.GMCustomInterstitialAdapter;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAdapter;
import com.bytedance.msdk.api.v2.ad.custom.reward.GMCustomRewardAdapter;
import com.bytedance.msdk.api.v2.ad.custom.splash.GMCustomSplashAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.HashMap;

/**
 * Does the mediation host's part and no more: creates each adapter by its class name, calls it
 * with slot settings made here, and prints what the adapter reported back.
 */
@RunWith(RobolectricTestRunner.class)
public class AdHost {
    /**
     * Package prefix that each name passed to create is appended to, so "baidu.MyInit" becomes the
     * full class name under this prefix.
     */
    private static final String ADS = "com.dravator.sdk.ad.impl.ads.";

    @Test
    public void run() throws Exception {
        // One set-up Activity is the context for every init, load and show call in the run.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        for (String network : new String[] {"baidu", "pangle"}) {
            // A class that is not a GMCustomAdapterConfiguration fails this cast with a
            // ClassCastException and stops the run.
            GMCustomAdapterConfiguration init = (GMCustomAdapterConfiguration) create(network + ".MyInit");
            // Both networks get the same app id and an empty extra map.
            init.initializeADN(activity, new GMCustomInitConfig("5001"), new HashMap<>());
            System.out.println(network + ".MyInit " + init.getAdapterSdkVersion() + "/" + init.getNetworkSdkVersion() + ": " + init.reports);
        }
        // Each name must match a class under ADS whose type one of load's branches handles. A name
        // of any other type goes through none of them, so it is neither loaded nor shown.
        String[] adapters = {"baidu.MyFullScreenVideo", "baidu.MyInterstitial", "baidu.MyNative", "baidu.MyRewardVideo",
                "baidu.MySplash", "pangle.MyRewardVideo", "pangle.MySplash"};
        for (String name : adapters) {
            GMCustomBaseAdapter adapter = (GMCustomBaseAdapter) create(name);
            // Each adapter gets its own slot id, for example "slot-baidu.MySplash", so the printed
            // reports can be told apart.
            load(adapter, activity, new GMCustomServiceConfig("slot-" + name));
            // The bid result comes after load, so the adapter receives it for an ad it has already
            // loaded, and possibly shown, with the price 12.5.
            adapter.receiveBidResult(true, 12.5, 0, new HashMap<>());
            System.out.println(name + ": " + adapter.reports);
        }
    }

    private static Object create(String name) throws Exception {
        // The class needs an accessible no-argument constructor. Any reflection failure propagates
        // as the checked exception that run declares.
        return Class.forName(ADS + name).getDeclaredConstructor().newInstance();
    }

    /** Loads the adapter and, as the mediation layer does, shows it only once it reported a load. */
    private static void load(GMCustomBaseAdapter adapter, Activity activity, GMCustomServiceConfig config) {
        // Only the first matching type decides which load runs. The native slot is 640x360, the
        // reward slot has a user id and no extras, and the splash slot gets 1080x1920, 3000 and a
        // user id.
        if (adapter instanceof GMCustomFullVideoAdapter) {
            ((GMCustomFullVideoAdapter) adapter).load(activity, new GMAdSlotFullVideo(), config);
        } else if (adapter instanceof GMCustomInterstitialAdapter) {
            ((GMCustomInterstitialAdapter) adapter).load(activity, new GMAdSlotInterstitial(), config);
        } else if (adapter instanceof GMCustomNativeAdapter) {
            ((GMCustomNativeAdapter) adapter).load(activity, new GMAdSlotNative(640, 360), config);
        } else if (adapter instanceof GMCustomRewardAdapter) {
            ((GMCustomRewardAdapter) adapter).load(activity, new GMAdSlotRewardVideo("user-1", Collections.emptyMap()), config);
        } else if (adapter instanceof GMCustomSplashAdapter) {
            ((GMCustomSplashAdapter) adapter).load(activity, new GMAdSlotSplash(1080, 1920, 3000, "user-1"), config);
        }
        // Only a report whose text starts with LoadSuccess counts, so any other success wording
        // leaves the ad unshown.
        if (adapter.reports.stream().noneMatch(report -> report.startsWith("LoadSuccess"))) {
            System.out.println(adapter.getClass().getName() + " reported no load: not shown");
            return;
        }
        // There is no native branch here, so native adapters are loaded but never shown.
        if (adapter instanceof GMCustomFullVideoAdapter) {
            ((GMCustomFullVideoAdapter) adapter).showAd(activity);
        } else if (adapter instanceof GMCustomInterstitialAdapter) {
            ((GMCustomInterstitialAdapter) adapter).showAd(activity);
        } else if (adapter instanceof GMCustomRewardAdapter) {
            ((GMCustomRewardAdapter) adapter).showAd(activity);
        } else if (adapter instanceof GMCustomSplashAdapter) {
            // Splash ads show into a view rather than an Activity, so a fresh container stands in
            // for the screen, and its child count shows whether the adapter added anything.
            FrameLayout container = new FrameLayout(activity);
            ((GMCustomSplashAdapter) adapter).showAd(container);
            System.out.println("splash views in the container: " + container.getChildCount());
        }
    }
}
