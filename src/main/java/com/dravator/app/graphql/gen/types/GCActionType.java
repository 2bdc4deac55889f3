/*
 * Kinds of user action that GCActionAdConfig's actionType can name.
 */
package com.dravator.app.graphql.gen.types;

public enum GCActionType {
    SIGN_IN, WATCH_VIDEO
}
