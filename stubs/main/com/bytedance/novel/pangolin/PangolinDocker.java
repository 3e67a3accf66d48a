// Stand-in for the novel reading SDK (not rebuilt; no book is fetched): wraps the config handed to NovelSDK.attach.
package com.bytedance.novel.pangolin;

public class PangolinDocker {
    public PangolinDocker(NovelConfig config) {
    }
}
