// Stand-in for the content SDK's page loader (closed SDK, not served): hands out plain-fragment pages.
package com.kwad.sdk.api;

public final class KsLoadManager {
    KsLoadManager() {
    }

    public KsContentPage loadContentPage(KsScene scene) {
        return new KsContentPage(scene, "内容页");
    }

    public KsHorizontalFeedPage loadHorizontalFeedPage(KsScene scene) {
        return new KsHorizontalFeedPage(scene, "横版视频流");
    }

    public KsHorizontalFeedPage loadHorizontalNewsFeedPage(KsScene scene) {
        return new KsHorizontalFeedPage(scene, "横版资讯流");
    }

    public KsFeedPage loadFeedPage(KsScene scene) {
        return new KsFeedPage(scene, "短视频流");
    }
}
