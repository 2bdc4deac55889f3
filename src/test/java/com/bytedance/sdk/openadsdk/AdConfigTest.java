/*
 * Checks that AdConfig copies the builder's values when it is constructed, so changing the builder
 * afterwards must not reach the config. It also pins the plugin update value: 2 when the builder
 * had none at construction, and the builder's value when one was set, for example 7.
 */
package com.bytedance.sdk.openadsdk;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AdConfigTest {

    @Test
    public void copiesTheBuilderOnce() {
        AdConfig.Builder builder = new AdConfig.Builder().setAppId("5001").setAppName("Sydhzs").setPaid(true)
                .setKeywords("k").setData("d").setTitleBarTheme(1).setAllowShowNotify(false).setDebug(true)
                .setUseTextureView(false).setSupportMultiProcess(true).setThemeStatus(1).setAgeGroup(2)
                .setUseMediation(true).setDirectDownloadNetworkType(4, 5);
        AdConfig config = new AdConfig(builder);
        // These changes come after construction and must not show in config, which proves the
        // values were copied rather than read through the builder.
        builder.setAppId("other").setDebug(false).setPluginUpdateConfig(0);

        assertEquals("5001", config.getAppId());
        assertEquals("Sydhzs", config.getAppName());
        assertTrue(config.isPaid() && config.isDebug() && config.isSupportMultiProcess() && config.isUseMediation());
        assertFalse(config.isAllowShowNotify() || config.isUseTextureView());
        assertEquals("k", config.getKeywords());
        assertEquals("d", config.getData());
        assertEquals(1, config.getTitleBarTheme());
        assertEquals(1, config.getThemeStatus());
        assertEquals(2, config.getAgeGroup());
        // Checks the second of the two download network types that were given.
        assertEquals(5, config.getDirectDownloadNetworkType()[1]);
        // The value was not set before construction, so the default 2 is expected despite the
        // later 0.
        assertEquals(2, config.getPluginUpdateConfig());
        assertEquals(7, new AdConfig(new AdConfig.Builder().setPluginUpdateConfig(7)).getPluginUpdateConfig());
    }
}
