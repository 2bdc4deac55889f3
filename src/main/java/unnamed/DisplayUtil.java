/*
 * Converts pixels to density-independent pixels; for example, 300 px at density 3.0 gives 100 dp.
 */
package unnamed;

import android.content.Context;

public class DisplayUtil {

    public static float pxToDp(Context context, int px) {
        return px / context.getResources().getDisplayMetrics().density;
    }
}
