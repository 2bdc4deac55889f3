/*
 * A data type that holds nothing and has no behaviour.
 */
package com.dravator.app.graphql.gen.types;

public class GCActionAdConfigTriggeringConditionsConfig {
}
