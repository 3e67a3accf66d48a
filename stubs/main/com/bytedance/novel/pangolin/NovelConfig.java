// Stand-in for the novel reading SDK (not rebuilt; no book is fetched): the SDK options, which the stand-in has no use for.
package com.bytedance.novel.pangolin;

public class NovelConfig {
    public static class Builder {
        public Builder appName(String appName) { return this; }

        public Builder appVersionName(String versionName) { return this; }

        public Builder appVersionCode(int versionCode) { return this; }

        public Builder channel(String channel) { return this; }

        public Builder initInnerApplog(boolean init) { return this; }

        public Builder initInnerOpenAdSdk(boolean init) { return this; }

        public Builder jsonFileName(String fileName) { return this; }

        public NovelConfig build() { return new NovelConfig(); }
    }
}
