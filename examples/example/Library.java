/*
 * Exercises library parts under Robolectric without asserting anything. It shows two dialogs
 * through their static show methods and taps each one's OK view, printing whether the dialog was
 * showing before and after the tap. It then prints two built data objects and an AdConfig. The
 * dialogs are read back through static fields that their show methods fill, so each show call must
 * come before its pressOk.
 */
package example;

import android.app.Activity;

import com.aqky.sydhzs.R;
import com.bytedance.sdk.openadsdk.AdConfig;
import com.dravator.app.graphql.gen.types.GCActionAdConfig;
import com.dravator.app.graphql.gen.types.GCActionType;
import com.dravator.app.graphql.gen.types.GCAdPlatform;
import com.dravator.app.graphql.gen.types.GCAdType;
import com.dravator.app.graphql.gen.types.GCRewardInfo;
import com.dravator.app.ui.base.BaseDialog;
import com.dravator.app.ui.dialog.DialogPostingOrdersDescDialog;
import com.dravator.app.ui.dialog.DialogPostingOrdersHintDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Calls the library parts: shows each dialog and presses OK, then builds each data type and the
 * ad SDK init config and prints them.
 */
@RunWith(RobolectricTestRunner.class)
public class Library {

    @Test
    public void run() {
        // A bare Activity is enough as the dialogs' context.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DialogPostingOrdersDescDialog.showDescDialog(activity);
        pressOk("desc dialog", DialogPostingOrdersDescDialog.descDialog);
        DialogPostingOrdersHintDialog.showHintDialog(activity);
        pressOk("hint dialog", DialogPostingOrdersHintDialog.hintDialog);

        // The printed form comes from the built type's toString. The values are samples fed
        // straight to the builder.
        System.out.println(GCActionAdConfig.newBuilder().name("sign-in").actionType(GCActionType.SIGN_IN).enabled(true)
                .adType(GCAdType.REWARD_VIDEO).adUnitId("945000001").adPlatform(GCAdPlatform.PANGLE)
                .globalInterval(60).localInterval(30).build());
        System.out.println(GCRewardInfo.newBuilder().id("r1").target("common").rewardType("coin").rewardValue("10")
                .maxRewardValue(100).minRewardValue(10).dayMaxTimes(5).rewardIntervalSecond(300)
                .adType(GCAdType.REWARD_VIDEO).adUnitId("945000001").adPlatform(GCAdPlatform.PANGLE).build());
        // The builder never calls setPluginUpdateConfig, so the printed pluginUpdateConfig is the
        // default, which AdConfigTest expects to be 2.
        AdConfig config = new AdConfig(new AdConfig.Builder().setAppId("5001").setAppName("Sydhzs").setDebug(true));
        System.out.println("AdConfig appId=" + config.getAppId() + " appName=" + config.getAppName()
                + " debug=" + config.isDebug() + " pluginUpdateConfig=" + config.getPluginUpdateConfig());
    }

    /**
     * The OK view is looked up by id inside the dialog. If a dialog's layout lacks that id, the
     * lookup gives null and the click throws.
     */
    private static void pressOk(String name, BaseDialog dialog) {
        System.out.println(name + " showing: " + dialog.isShowing());
        dialog.findViewById(R.id._TextViewOk).performClick();
        System.out.println(name + " after OK: " + dialog.isShowing());
    }
}
