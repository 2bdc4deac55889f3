/*
 * Builds the parameter maps for Pangle ad events. Every map names the slot and the platform, and
 * error maps also carry the SDK error's code and message. Each map is new and mutable, so callers
 * may add entries before tracking.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.dravator.sdk.ad.framework.adinfo.AdPlatform;

import java.util.Map;

/**
 * The parameters every Pangle ad event carries.
 */
public class EventParams {

    public static Map<String, Object> forSlot(String codeId) {
        Map<String, Object> params = MapFactory.createMap("child_ad_unit_id", codeId);
        params.put("child_ad_platform", AdPlatform.PANGLE.getValue());
        return params;
    }

    public static Map<String, Object> forSlotError(String codeId, CSJAdError error) {
        Map<String, Object> params = forSlot(codeId);
        // These entries go into the map forSlot built, so an error map ends up with four entries.
        params.put("error_code", error.getCode());
        params.put("error_msg", error.getMsg());
        return params;
    }
}
