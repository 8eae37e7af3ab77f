// Stand-in for the content SDK's content page and its listener types (closed SDK, not served).
package com.kwad.sdk.api;

import android.view.ViewGroup;

/**
 * Holds the page and share listeners the app sets; in this stub the share listener is only stored
 * and is never called.
 */
public class KsContentPage extends KsPage {
    KsContentPage.KsShareListener shareListener;

    KsContentPage(KsScene scene, String kind) {
        super(scene, kind);
    }

    public void setPageListener(PageListener listener) {
        this.pageListener = listener;
    }

    public void setShareListener(KsShareListener listener) {
        this.shareListener = listener;
    }

    public static class ContentItem {
    }

    public interface PageListener {
        void onPageEnter(ContentItem item);

        void onPageResume(ContentItem item);

        void onPagePause(ContentItem item);

        void onPageLeave(ContentItem item);
    }

    public interface VideoListener {
        void onVideoPlayStart(ContentItem item);

        void onVideoPlayPaused(ContentItem item);

        void onVideoPlayResume(ContentItem item);

        void onVideoPlayCompleted(ContentItem item);

        void onVideoPlayError(ContentItem item, int what, int extra);
    }

    public interface KsShareListener {
        void onClickShareButton(String shareData);
    }

    public interface ExternalViewControlListener {
        void addView(ViewGroup rootView);

        void removeView(ViewGroup rootView);
    }
}
