// Stand-in for the content (short video) SDK (not rebuilt; no video is fetched): the init options; only the init listener is used.
package com.bytedance.sdk.dp;

public class DPSdkConfig {
    InitListener initListener;

    public interface InitListener {
        void onInitComplete(boolean success);
    }

    public static class Builder {
        private final DPSdkConfig config = new DPSdkConfig();

        public Builder debug(boolean debug) { return this; }

        public Builder needInitAppLog(boolean need) { return this; }

        public Builder initListener(InitListener listener) { config.initListener = listener; return this; }

        public DPSdkConfig build() { return config; }
    }
}
