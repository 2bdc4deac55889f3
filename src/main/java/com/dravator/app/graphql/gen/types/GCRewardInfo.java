/*
 * Holds one reward record as eleven nullable fields. The fields can be filled through the full
 * constructor, the no-argument constructor with setters, or the nested Builder. No path checks
 * values or applies defaults, so unset fields stay null and any Integer, negative ones included,
 * is kept as given. equals, hashCode and toString all walk the same eleven fields in declaration
 * order, which keeps equal instances producing equal hash codes. The fields are Strings, boxed
 * Integers, a GCAdType and a GCAdPlatform, with no collection field.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

public class GCRewardInfo {
    private String id;
    private String target;
    private String rewardType;
    /**
     * Stored as a String while the bounds below are Integers, so this class never compares it
     * numerically with them.
     */
    private String rewardValue;
    /**
     * Nothing here requires minRewardValue to be at most maxRewardValue, and either one can be
     * null on its own.
     */
    private Integer maxRewardValue;
    private Integer minRewardValue;
    /**
     * Boxed Integer, so null differs from 0 both in equals and in toString output
     * (dayMaxTimes='null' versus dayMaxTimes='0').
     */
    private Integer dayMaxTimes;
    private Integer rewardIntervalSecond;
    private GCAdType adType;
    private String adUnitId;
    private GCAdPlatform adPlatform;

    /**
     * Assigns by position. id, target, rewardType, rewardValue and adUnitId are all Strings, and
     * the four Integer parameters sit next to each other, so a swapped argument compiles without
     * error, whereas the Builder names each value.
     */
    public GCRewardInfo(String id, String target, String rewardType, String rewardValue, Integer maxRewardValue, Integer minRewardValue, Integer dayMaxTimes, Integer rewardIntervalSecond, GCAdType adType, String adUnitId, GCAdPlatform adPlatform) {
        this.id = id;
        this.target = target;
        this.rewardType = rewardType;
        this.rewardValue = rewardValue;
        this.maxRewardValue = maxRewardValue;
        this.minRewardValue = minRewardValue;
        this.dayMaxTimes = dayMaxTimes;
        this.rewardIntervalSecond = rewardIntervalSecond;
        this.adType = adType;
        this.adUnitId = adUnitId;
        this.adPlatform = adPlatform;
    }

    /**
     * Leaves every field null; this is the instance Builder.build starts from.
     */
    public GCRewardInfo() {}

    public String getId() { return id; }
    public String getTarget() { return target; }
    public String getRewardType() { return rewardType; }
    public String getRewardValue() { return rewardValue; }
    public Integer getMaxRewardValue() { return maxRewardValue; }
    public Integer getMinRewardValue() { return minRewardValue; }
    public Integer getDayMaxTimes() { return dayMaxTimes; }
    public Integer getRewardIntervalSecond() { return rewardIntervalSecond; }
    public GCAdType getAdType() { return adType; }
    public String getAdUnitId() { return adUnitId; }
    public GCAdPlatform getAdPlatform() { return adPlatform; }

    public void setId(String id) { this.id = id; }
    public void setTarget(String target) { this.target = target; }
    public void setRewardType(String rewardType) { this.rewardType = rewardType; }
    public void setRewardValue(String rewardValue) { this.rewardValue = rewardValue; }
    public void setMaxRewardValue(Integer maxRewardValue) { this.maxRewardValue = maxRewardValue; }
    public void setMinRewardValue(Integer minRewardValue) { this.minRewardValue = minRewardValue; }
    public void setDayMaxTimes(Integer dayMaxTimes) { this.dayMaxTimes = dayMaxTimes; }
    public void setRewardIntervalSecond(Integer rewardIntervalSecond) { this.rewardIntervalSecond = rewardIntervalSecond; }
    public void setAdType(GCAdType adType) { this.adType = adType; }
    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
    public void setAdPlatform(GCAdPlatform adPlatform) { this.adPlatform = adPlatform; }

    @Override
    public String toString() {
        // Wraps each value in single quotes, so null prints as 'null'. A fresh instance therefore
        // shows 'null' for all eleven entries, and the last entry has no trailing comma.
        return "GCRewardInfo{" + 
          "id='" + id + '\'' + ","  +
          "target='" + target + '\'' + ","  +
          "rewardType='" + rewardType + '\'' + ","  +
          "rewardValue='" + rewardValue + '\'' + ","  +
          "maxRewardValue='" + maxRewardValue + '\'' + ","  +
          "minRewardValue='" + minRewardValue + '\'' + ","  +
          "dayMaxTimes='" + dayMaxTimes + '\'' + ","  +
          "rewardIntervalSecond='" + rewardIntervalSecond + '\'' + ","  +
          "adType='" + adType + '\'' + ","  +
          "adUnitId='" + adUnitId + '\'' + ","  +
          "adPlatform='" + adPlatform + '\''  + 
        "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact runtime classes, so a subclass instance never equals a GCRewardInfo, even
        // with identical fields.
        if (o == null || getClass() != o.getClass()) return false;
        GCRewardInfo obj = (GCRewardInfo) o;
        
        // With Objects.equals, null matches only null, and the String fields compare by content,
        // so a rewardValue of "10" and one of "010" are not equal.
        return 
          Objects.equals(this.id, obj.id) &&
          Objects.equals(this.target, obj.target) &&
          Objects.equals(this.rewardType, obj.rewardType) &&
          Objects.equals(this.rewardValue, obj.rewardValue) &&
          Objects.equals(this.maxRewardValue, obj.maxRewardValue) &&
          Objects.equals(this.minRewardValue, obj.minRewardValue) &&
          Objects.equals(this.dayMaxTimes, obj.dayMaxTimes) &&
          Objects.equals(this.rewardIntervalSecond, obj.rewardIntervalSecond) &&
          Objects.equals(this.adType, obj.adType) &&
          Objects.equals(this.adUnitId, obj.adUnitId) &&
          Objects.equals(this.adPlatform, obj.adPlatform);
    }

    @Override
    public int hashCode() {
        // Combines the same eleven fields as equals through Objects.hash (starting at 1, result =
        // 31 * result + field hash, null as 0), so equal instances hash alike. Any setter call
        // changes the hash, so an instance must not be mutated while it is a key in a hash-based
        // collection.
        return Objects.hash(
          id, target, rewardType, rewardValue, maxRewardValue, minRewardValue, dayMaxTimes, rewardIntervalSecond, adType, adUnitId, adPlatform
        );
    }

    /**
     * Each call returns an independent Builder with all fields null.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Staging copy of the eleven fields; each method overwrites one value and returns the same
     * Builder, so the last call for a field wins.
     */
    public static class Builder {
        private String id;
        private String target;
        private String rewardType;
        private String rewardValue;
        private Integer maxRewardValue;
        private Integer minRewardValue;
        private Integer dayMaxTimes;
        private Integer rewardIntervalSecond;
        private GCAdType adType;
        private String adUnitId;
        private GCAdPlatform adPlatform;

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder target(String target) {
            this.target = target;
            return this;
        }

        public Builder rewardType(String rewardType) {
            this.rewardType = rewardType;
            return this;
        }

        public Builder rewardValue(String rewardValue) {
            this.rewardValue = rewardValue;
            return this;
        }

        public Builder maxRewardValue(Integer maxRewardValue) {
            this.maxRewardValue = maxRewardValue;
            return this;
        }

        public Builder minRewardValue(Integer minRewardValue) {
            this.minRewardValue = minRewardValue;
            return this;
        }

        public Builder dayMaxTimes(Integer dayMaxTimes) {
            this.dayMaxTimes = dayMaxTimes;
            return this;
        }

        public Builder rewardIntervalSecond(Integer rewardIntervalSecond) {
            this.rewardIntervalSecond = rewardIntervalSecond;
            return this;
        }

        public Builder adType(GCAdType adType) {
            this.adType = adType;
            return this;
        }

        public Builder adUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
            return this;
        }

        public Builder adPlatform(GCAdPlatform adPlatform) {
            this.adPlatform = adPlatform;
            return this;
        }

        /**
         * Makes a new GCRewardInfo on each call and writes the staged values straight into its
         * private fields. Two builds with no changes in between give equal but distinct objects,
         * and calling a setter on one does not affect the other.
         */
        public GCRewardInfo build() {
            var obj = new GCRewardInfo();
            obj.id = id;
            obj.target = target;
            obj.rewardType = rewardType;
            obj.rewardValue = rewardValue;
            obj.maxRewardValue = maxRewardValue;
            obj.minRewardValue = minRewardValue;
            obj.dayMaxTimes = dayMaxTimes;
            obj.rewardIntervalSecond = rewardIntervalSecond;
            obj.adType = adType;
            obj.adUnitId = adUnitId;
            obj.adPlatform = adPlatform;
            return obj;
        }
    }
}
