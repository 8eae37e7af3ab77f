// Stand-in for the content SDK's horizontal feed page (closed SDK, not served).
package com.kwad.sdk.api;

public class KsHorizontalFeedPage extends KsPage {
    KsContentPage.ExternalViewControlListener viewControlListener;

    KsHorizontalFeedPage(KsScene scene, String kind) {
        super(scene, kind);
    }

    /**
     * Stored only; addView and removeView are never called here.
     */
    public void setExternalViewControlListener(KsContentPage.ExternalViewControlListener listener) {
        this.viewControlListener = listener;
    }
}
