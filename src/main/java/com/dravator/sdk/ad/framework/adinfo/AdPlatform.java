/*
 * Ad networks, each with the lowercase name that event parameters carry; for example, PANGLE gives
 * "pangle".
 */
package com.dravator.sdk.ad.framework.adinfo;

public enum AdPlatform {
    PANGLE("pangle");

    private final String value;

    AdPlatform(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
