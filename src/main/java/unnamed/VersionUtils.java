/*
 * Reads the versions of installed packages through ToolsProvider.context, so the provider must be
 * created first. A package that is not installed gives null instead of an exception.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.bytedance.tools.ToolsProvider;

public class VersionUtils {

    /**
     * The version name of the installed package, or null when it is not installed.
     */
    public static String getVersion(String packageName) {
        PackageInfo info = packageInfo(packageName);
        return info == null ? null : info.versionName;
    }

    /**
     * The version code of the installed live SDK, or null when it is not installed.
     */
    public static String getApiVersion() {
        return getApiVersion("com.byted.live.lite");
    }

    /**
     * The version code of the installed package, or null when it is not installed.
     */
    public static String getApiVersion(String packageName) {
        PackageInfo info = packageInfo(packageName);
        // getLongVersionCode combines the major and base version codes into one long, which is
        // rendered here in decimal.
        return info == null ? null : String.valueOf(info.getLongVersionCode());
    }

    private static PackageInfo packageInfo(String packageName) {
        try {
            // Flags 0 asks for the basic package info only.
            return ToolsProvider.context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
