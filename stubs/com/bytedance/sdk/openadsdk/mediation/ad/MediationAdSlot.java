// Stand-in for GroMore's MediationAdSlot: mediation settings of a request (sound, bidding, splash
// fallback); the placeholder ads play no sound and take part in no bidding.
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationAdSlot {

    private boolean muted;
    private float volume;
    private boolean bidNotify;
    private MediationSplashRequestInfo splashRequestInfo;

    private MediationAdSlot() {
    }

    public static class Builder {

        private final MediationAdSlot slot = new MediationAdSlot();

        public Builder setMuted(boolean muted) {
            slot.muted = muted;
            return this;
        }

        public Builder setVolume(float volume) {
            slot.volume = volume;
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            slot.bidNotify = bidNotify;
            return this;
        }

        public Builder setMediationSplashRequestInfo(MediationSplashRequestInfo info) {
            slot.splashRequestInfo = info;
            return this;
        }

        public MediationAdSlot build() {
            return slot;
        }
    }
}
