/*
 * The conditions under which an action can trigger: every time or at an interval.
 */
package com.dravator.app.graphql.gen.types;

public enum GCActionTriggeringConditions {
    EVERY_TIME, INTERVAL
}
