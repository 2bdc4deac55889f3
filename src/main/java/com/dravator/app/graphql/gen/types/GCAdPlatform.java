/*
 * Ad networks that the generated config and reward types can name.
 */
package com.dravator.app.graphql.gen.types;

public enum GCAdPlatform {
    PANGLE, BAIDU
}
