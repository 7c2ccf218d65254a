// Stand-in for the Pangle SDK's AdSlot: one ad request: the code id, how many ads, their sizes and
// the reward offered.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

/**
 * Builder writes straight into one AdSlot and build() returns that same object, so setter calls
 * made after build() still change a slot already built. An unset ad count stays 1 and an unset
 * orientation stays TTAdConstant.VERTICAL.
 */
public class AdSlot {

    private String codeId;
    private int adCount = 1;
    private int imgAcceptedWidth;
    private int imgAcceptedHeight;
    private float expressViewAcceptedWidth;
    private float expressViewAcceptedHeight;
    private int orientation = TTAdConstant.VERTICAL;
    private boolean supportDeepLink;
    private String userID;
    private String rewardName;
    private int rewardAmount;
    private MediationAdSlot mediationAdSlot;

    private AdSlot() {
    }

    public String getCodeId() {
        return codeId;
    }

    int getAdCount() {
        return adCount;
    }

    /** Pixels. */
    int getImgAcceptedWidth() {
        return imgAcceptedWidth;
    }

    /** Pixels. */
    int getImgAcceptedHeight() {
        return imgAcceptedHeight;
    }

    /** dp. */
    float getExpressViewAcceptedWidth() {
        return expressViewAcceptedWidth;
    }

    /** dp. */
    float getExpressViewAcceptedHeight() {
        return expressViewAcceptedHeight;
    }

    String getRewardName() {
        return rewardName;
    }

    int getRewardAmount() {
        return rewardAmount;
    }

    public static class Builder {

        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setAdCount(int adCount) {
            slot.adCount = adCount;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            slot.imgAcceptedWidth = width;
            slot.imgAcceptedHeight = height;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.expressViewAcceptedWidth = width;
            slot.expressViewAcceptedHeight = height;
            return this;
        }

        public Builder setOrientation(int orientation) {
            slot.orientation = orientation;
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            slot.supportDeepLink = supportDeepLink;
            return this;
        }

        public Builder setUserID(String userID) {
            slot.userID = userID;
            return this;
        }

        public Builder setRewardName(String rewardName) {
            slot.rewardName = rewardName;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            slot.rewardAmount = rewardAmount;
            return this;
        }

        public Builder setMediationAdSlot(MediationAdSlot mediationAdSlot) {
            slot.mediationAdSlot = mediationAdSlot;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
