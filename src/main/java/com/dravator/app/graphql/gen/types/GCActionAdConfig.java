/*
 * Holds one ad configuration record as eleven nullable fields. The fields can be filled through
 * the full constructor, through the no-argument constructor plus setters, or through the nested
 * Builder. No path validates or defaults anything, so every field not supplied stays null. equals,
 * hashCode and toString all read the same eleven fields in declaration order, so two instances are
 * equal exactly when every field pair matches under Objects.equals. Instances are mutable and hold
 * the trigger-condition list by reference, so whoever holds that list can change the object's
 * state and hash after construction.
 */
package com.dravator.app.graphql.gen.types;

import java.util.List;
import java.util.Objects;

public class GCActionAdConfig {
    private String name;
    private GCActionType actionType;
    /**
     * Boxed Boolean, so the value can also be null, and equals treats null as different from
     * false.
     */
    private Boolean enabled;
    private GCAdType adType;
    private String adUnitId;
    private GCAdPlatform adPlatform;
    private GCActionTriggeringConditions triggeringConditions;
    private String triggeringConditionsValue;
    /**
     * Every path (constructor, setter, Builder.build) stores this list by reference without
     * copying it, so adding to the caller's list later changes this object's equals and hashCode
     * results.
     */
    private List<GCActionAdConfigTriggeringConditionsConfig> v2TriggeringConditionsConfig;
    private Integer globalInterval;
    private Integer localInterval;

    /**
     * Assigns by position. Several parameters share a type (name, adUnitId and
     * triggeringConditionsValue are Strings; globalInterval and localInterval are Integers), so
     * swapping two of them still compiles, whereas the Builder names each value.
     */
    public GCActionAdConfig(String name, GCActionType actionType, Boolean enabled, GCAdType adType, String adUnitId, GCAdPlatform adPlatform, GCActionTriggeringConditions triggeringConditions, String triggeringConditionsValue, List<GCActionAdConfigTriggeringConditionsConfig> v2TriggeringConditionsConfig, Integer globalInterval, Integer localInterval) {
        this.name = name;
        this.actionType = actionType;
        this.enabled = enabled;
        this.adType = adType;
        this.adUnitId = adUnitId;
        this.adPlatform = adPlatform;
        this.triggeringConditions = triggeringConditions;
        this.triggeringConditionsValue = triggeringConditionsValue;
        this.v2TriggeringConditionsConfig = v2TriggeringConditionsConfig;
        this.globalInterval = globalInterval;
        this.localInterval = localInterval;
    }

    /**
     * Leaves all eleven fields null; Builder.build starts from this and then writes the fields
     * directly.
     */
    public GCActionAdConfig() {}

    public String getName() { return name; }
    public GCActionType getActionType() { return actionType; }
    public Boolean getEnabled() { return enabled; }
    public GCAdType getAdType() { return adType; }
    public String getAdUnitId() { return adUnitId; }
    public GCAdPlatform getAdPlatform() { return adPlatform; }
    public GCActionTriggeringConditions getTriggeringConditions() { return triggeringConditions; }
    public String getTriggeringConditionsValue() { return triggeringConditionsValue; }
    /**
     * Returns the internal list itself, so a change made through the returned reference is a
     * change to this object.
     */
    public List<GCActionAdConfigTriggeringConditionsConfig> getV2TriggeringConditionsConfig() { return v2TriggeringConditionsConfig; }
    public Integer getGlobalInterval() { return globalInterval; }
    public Integer getLocalInterval() { return localInterval; }

    public void setName(String name) { this.name = name; }
    public void setActionType(GCActionType actionType) { this.actionType = actionType; }
    public void setEnabled(Boolean enabled) { this.enabled = enabled; }
    public void setAdType(GCAdType adType) { this.adType = adType; }
    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
    public void setAdPlatform(GCAdPlatform adPlatform) { this.adPlatform = adPlatform; }
    public void setTriggeringConditions(GCActionTriggeringConditions triggeringConditions) { this.triggeringConditions = triggeringConditions; }
    public void setTriggeringConditionsValue(String triggeringConditionsValue) { this.triggeringConditionsValue = triggeringConditionsValue; }
    public void setV2TriggeringConditionsConfig(List<GCActionAdConfigTriggeringConditionsConfig> v2TriggeringConditionsConfig) { this.v2TriggeringConditionsConfig = v2TriggeringConditionsConfig; }
    public void setGlobalInterval(Integer globalInterval) { this.globalInterval = globalInterval; }
    public void setLocalInterval(Integer localInterval) { this.localInterval = localInterval; }

    @Override
    public String toString() {
        // Wraps every value, including null and the list, in single quotes, so a null name prints
        // as name='null' and looks the same as the string "null"; the last field has no trailing
        // comma.
        return "GCActionAdConfig{" + 
          "name='" + name + '\'' + ","  +
          "actionType='" + actionType + '\'' + ","  +
          "enabled='" + enabled + '\'' + ","  +
          "adType='" + adType + '\'' + ","  +
          "adUnitId='" + adUnitId + '\'' + ","  +
          "adPlatform='" + adPlatform + '\'' + ","  +
          "triggeringConditions='" + triggeringConditions + '\'' + ","  +
          "triggeringConditionsValue='" + triggeringConditionsValue + '\'' + ","  +
          "v2TriggeringConditionsConfig='" + v2TriggeringConditionsConfig + '\'' + ","  +
          "globalInterval='" + globalInterval + '\'' + ","  +
          "localInterval='" + localInterval + '\''  + 
        "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means a subclass instance is never equal
        // to a plain GCActionAdConfig, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        GCActionAdConfig obj = (GCActionAdConfig) o;
        
        // Objects.equals treats two nulls as equal, so two instances made with the no-argument
        // constructor compare equal; the list is compared through its own equals, which checks
        // element by element for standard List implementations.
        return 
          Objects.equals(this.name, obj.name) &&
          Objects.equals(this.actionType, obj.actionType) &&
          Objects.equals(this.enabled, obj.enabled) &&
          Objects.equals(this.adType, obj.adType) &&
          Objects.equals(this.adUnitId, obj.adUnitId) &&
          Objects.equals(this.adPlatform, obj.adPlatform) &&
          Objects.equals(this.triggeringConditions, obj.triggeringConditions) &&
          Objects.equals(this.triggeringConditionsValue, obj.triggeringConditionsValue) &&
          Objects.equals(this.v2TriggeringConditionsConfig, obj.v2TriggeringConditionsConfig) &&
          Objects.equals(this.globalInterval, obj.globalInterval) &&
          Objects.equals(this.localInterval, obj.localInterval);
    }

    @Override
    public int hashCode() {
        // Objects.hash starts at 1 and for each field computes result = 31 * result + fieldHash,
        // with null counting as 0, so field order matters. Any setter call changes the hash, so an
        // instance must not be mutated while it is a HashSet element or a HashMap key.
        return Objects.hash(
          name, actionType, enabled, adType, adUnitId, adPlatform, triggeringConditions, triggeringConditionsValue, v2TriggeringConditionsConfig, globalInterval, localInterval
        );
    }

    /**
     * Returns a fresh Builder whose fields all start null.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Staging copy of the eleven fields; each method overwrites one value and returns the same
     * Builder for chaining, so calling name twice keeps the second value.
     */
    public static class Builder {
        private String name;
        private GCActionType actionType;
        private Boolean enabled;
        private GCAdType adType;
        private String adUnitId;
        private GCAdPlatform adPlatform;
        private GCActionTriggeringConditions triggeringConditions;
        private String triggeringConditionsValue;
        private List<GCActionAdConfigTriggeringConditionsConfig> v2TriggeringConditionsConfig;
        private Integer globalInterval;
        private Integer localInterval;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder actionType(GCActionType actionType) {
            this.actionType = actionType;
            return this;
        }

        public Builder enabled(Boolean enabled) {
            this.enabled = enabled;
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

        public Builder triggeringConditions(GCActionTriggeringConditions triggeringConditions) {
            this.triggeringConditions = triggeringConditions;
            return this;
        }

        public Builder triggeringConditionsValue(String triggeringConditionsValue) {
            this.triggeringConditionsValue = triggeringConditionsValue;
            return this;
        }

        /**
         * Keeps the caller's list reference, and build passes that same reference on, so two
         * objects built from one Builder share a single list.
         */
        public Builder v2TriggeringConditionsConfig(List<GCActionAdConfigTriggeringConditionsConfig> v2TriggeringConditionsConfig) {
            this.v2TriggeringConditionsConfig = v2TriggeringConditionsConfig;
            return this;
        }

        public Builder globalInterval(Integer globalInterval) {
            this.globalInterval = globalInterval;
            return this;
        }

        public Builder localInterval(Integer localInterval) {
            this.localInterval = localInterval;
            return this;
        }

        /**
         * Creates a new instance on each call and copies the staged values straight into its
         * private fields, bypassing the setters. The Builder stays usable afterwards, so changing
         * one field and calling build again yields a second object that shares only the list
         * reference with the first.
         */
        public GCActionAdConfig build() {
            var obj = new GCActionAdConfig();
            obj.name = name;
            obj.actionType = actionType;
            obj.enabled = enabled;
            obj.adType = adType;
            obj.adUnitId = adUnitId;
            obj.adPlatform = adPlatform;
            obj.triggeringConditions = triggeringConditions;
            obj.triggeringConditionsValue = triggeringConditionsValue;
            obj.v2TriggeringConditionsConfig = v2TriggeringConditionsConfig;
            obj.globalInterval = globalInterval;
            obj.localInterval = localInterval;
            return obj;
        }
    }
}
