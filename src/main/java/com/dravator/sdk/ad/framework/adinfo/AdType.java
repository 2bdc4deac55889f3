/*
 * Ad formats, each with its lowercase value; for example, SPLASH gives "splash".
 */
package com.dravator.sdk.ad.framework.adinfo;

public enum AdType {
    SPLASH("splash");

    private final String value;

    AdType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
