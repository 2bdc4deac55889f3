/*
 * Gives this install an id cut from a random UUID and kept across calls.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class DidUtils {

    /**
     * This install's device id: the given number of hex digits, made once and kept in the
     * preferences.
     */
    public static String getDid(Context context, int length) {
        SharedPreferences prefs = context.getSharedPreferences("tt_tools", Context.MODE_PRIVATE);
        String did = prefs.getString("did", null);
        // A stored id of a different length is replaced, so asking for a new length resets the id.
        // The length must be 0 to 32, since a UUID has 32 hex digits without dashes; otherwise
        // substring throws.
        if (did == null || did.length() != length) {
            did = UUID.randomUUID().toString().replace("-", "").substring(0, length);
            prefs.edit().putString("did", did).apply();
        }
        return did;
    }
}
