// Stand-in for the Pangle ad SDK (not rebuilt; no ad is fetched or shown): the request of one ad; reward name/amount and the express size are used by the stand-in ads.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    String codeId;
    String rewardName;
    int rewardAmount;
    float expressWidthDp;
    float expressHeightDp;
    int adCount = 1;

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) { slot.codeId = codeId; return this; }

        public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) {
            slot.expressWidthDp = widthDp;
            slot.expressHeightDp = heightDp;
            return this;
        }

        public Builder setRewardName(String name) { slot.rewardName = name; return this; }

        public Builder setRewardAmount(int amount) { slot.rewardAmount = amount; return this; }

        public Builder setAdCount(int count) { slot.adCount = count; return this; }

        /** Server-side verification data and display hints; nothing reads them without real ads. */
        public Builder setUserID(String userId) { return this; }

        public Builder setMediaExtra(String extra) { return this; }

        public Builder setOrientation(int orientation) { return this; }

        public Builder setSupportDeepLink(boolean support) { return this; }

        public AdSlot build() { return slot; }
    }
}
