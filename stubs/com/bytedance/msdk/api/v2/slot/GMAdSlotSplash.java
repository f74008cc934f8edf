// Stand-in for the GroMore mediation SDK's splash slot (see com.bytedance.msdk.api.v2.GMMediationAdSdk).
package com.bytedance.msdk.api.v2.slot;

public final class GMAdSlotSplash {
    public final int timeOut;

    private GMAdSlotSplash(int timeOut) {
        this.timeOut = timeOut;
    }

    public static final class Builder {
        private int timeOut;

        /**
         * This stub drops the image size, button type and download type, while the SDK's builder
         * keeps them on the slot.
         */
        public Builder setImageAdSize(int width, int height) {
            return this;
        }

        public Builder setTimeOut(int timeOut) {
            this.timeOut = timeOut;
            return this;
        }

        public Builder setSplashButtonType(int type) {
            return this;
        }

        public Builder setDownloadType(int type) {
            return this;
        }

        public GMAdSlotSplash build() {
            return new GMAdSlotSplash(timeOut);
        }
    }
}
