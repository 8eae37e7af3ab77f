/*
 * Stateless share listener for a content page that only logs the share data under a fixed tag;
 * callers use the single INSTANCE.
 */
package app.content.share;

import com.kwad.sdk.api.KsContentPage;

import app.util.AppLog;

public final class ContentShareListener implements KsContentPage.KsShareListener {
    public static final ContentShareListener INSTANCE = new ContentShareListener();

    @Override
    public final void onClickShareButton(String str) {
        AppLog.log("ContentPage", "TestContentAllianceActivity onClickShareButton shareData: " + str);
    }
}
