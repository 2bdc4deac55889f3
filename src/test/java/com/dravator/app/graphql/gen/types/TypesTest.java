/*
 * Checks that GCActionAdConfig and GCRewardInfo come out identical whether they are made through
 * the builder or through the all-argument constructor: equal, with equal hash codes and equal
 * toString text. Each test then changes one field through a setter on the constructor-made object,
 * which shows that the field takes part in equals.
 */
package com.dravator.app.graphql.gen.types;

import org.junit.Test;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class TypesTest {

    @Test
    public void actionAdConfigBuiltEitherWayIsTheSame() {
        // Both objects get the same list instance, so the comparison cannot fail on how the list
        // elements compare.
        List<GCActionAdConfigTriggeringConditionsConfig> conditions =
                Collections.singletonList(new GCActionAdConfigTriggeringConditionsConfig());
        GCActionAdConfig built = GCActionAdConfig.newBuilder().name("sign-in").actionType(GCActionType.SIGN_IN)
                .enabled(true).adType(GCAdType.REWARD_VIDEO).adUnitId("945").adPlatform(GCAdPlatform.PANGLE)
                .triggeringConditions(GCActionTriggeringConditions.INTERVAL).triggeringConditionsValue("3")
                .v2TriggeringConditionsConfig(conditions).globalInterval(60).localInterval(30).build();
        // The arguments follow the builder's call order. If two positions of the same type were
        // swapped, such as the intervals 60 and 30, the equality check would fail.
        GCActionAdConfig made = new GCActionAdConfig("sign-in", GCActionType.SIGN_IN, true, GCAdType.REWARD_VIDEO,
                "945", GCAdPlatform.PANGLE, GCActionTriggeringConditions.INTERVAL, "3", conditions, 60, 30);
        assertEquals(made, built);
        assertEquals(made.hashCode(), built.hashCode());
        assertEquals(made.toString(), built.toString());
        // Fixes the text format: each value sits in single quotes, and fields are joined by a
        // comma with no space.
        assertTrue(built.toString().contains("globalInterval='60',localInterval='30'"));
        made.setLocalInterval(31);
        assertNotEquals(made, built);
    }

    @Test
    public void rewardInfoBuiltEitherWayIsTheSame() {
        GCRewardInfo built = GCRewardInfo.newBuilder().id("r1").target("common").rewardType("coin").rewardValue("10")
                .maxRewardValue(100).minRewardValue(10).dayMaxTimes(5).rewardIntervalSecond(300)
                .adType(GCAdType.REWARD_VIDEO).adUnitId("945").adPlatform(GCAdPlatform.PANGLE).build();
        GCRewardInfo made = new GCRewardInfo("r1", "common", "coin", "10", 100, 10, 5, 300,
                GCAdType.REWARD_VIDEO, "945", GCAdPlatform.PANGLE);
        assertEquals(made, built);
        assertEquals(made.hashCode(), built.hashCode());
        assertEquals(made.toString(), built.toString());
        assertTrue(built.toString().contains("maxRewardValue='100',minRewardValue='10'"));
        // Changing minRewardValue from 10 to 11 must break equality, just as localInterval 31 does
        // above.
        made.setMinRewardValue(11);
        assertNotEquals(made, built);
    }
}
