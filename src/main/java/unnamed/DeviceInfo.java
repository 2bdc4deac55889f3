/*
 * Static state and device lookups shared by the feedback code. ToolsProvider sets logDirPath and
 * initSuccess. getInfo reads through ToolsProvider.context, so the provider must be created first.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.bytedance.tools.ToolsProvider;

/**
 * Log collection's state and the device details a feedback carries.
 */
public class DeviceInfo {
    /**
     * Stays false until ToolsProvider has set up the collector. FeedBackActivity closes when it is
     * false.
     */
    public static boolean initSuccess;
    /**
     * Set even when the folder could not be made.
     */
    public static String logDirPath;

    /**
     * 2 the application id, 3 the device model, 6 the IMEI, 7 the OAID, 9 the Android id; null
     * for any other number and where the device gives none (the IMEI needs a permission, and no
     * OAID provider is on the device).
     */
    public static String getInfo(int n) {
        Context context = ToolsProvider.context;
        // No case handles 7, so the OAID always comes back null from the default branch.
        switch (n) {
            case 2:
                return context.getPackageName();
            case 3:
                return Build.MODEL;
            case 6:
                try {
                    // UnsupportedOperationException is also caught, so a device without telephony
                    // gives null instead of failing.
                    return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getImei();
                } catch (SecurityException | UnsupportedOperationException e) {
                    return null;
                }
            case 9:
                return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            default:
                return null;
        }
    }
}
