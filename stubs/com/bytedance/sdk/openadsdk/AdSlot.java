/* Stand-in for the Pangle ad SDK (an ad service, not rebuilt): only what the adapters and AdConfig call. */
package com.bytedance.sdk.openadsdk;

/**
 * Fields are public here so tests can read what an adapter asked for, while the real AdSlot
 * exposes them through getters.
 */
public class AdSlot {
    public final String codeId;
    public final TTAdLoadType adLoadType;
    public final int imageWidth;
    public final int imageHeight;
    public final float expressViewWidth;
    public final float expressViewHeight;
    public final String userID;

    private AdSlot(Builder builder) {
        codeId = builder.codeId;
        adLoadType = builder.adLoadType;
        imageWidth = builder.imageWidth;
        imageHeight = builder.imageHeight;
        expressViewWidth = builder.expressViewWidth;
        expressViewHeight = builder.expressViewHeight;
        userID = builder.userID;
    }

    public static class Builder {
        private String codeId;
        private TTAdLoadType adLoadType;
        private int imageWidth;
        private int imageHeight;
        private float expressViewWidth;
        private float expressViewHeight;
        private String userID;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType adLoadType) {
            this.adLoadType = adLoadType;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            imageWidth = width;
            imageHeight = height;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            expressViewWidth = width;
            expressViewHeight = height;
            return this;
        }

        public Builder setUserID(String userID) {
            this.userID = userID;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
