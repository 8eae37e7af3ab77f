/*
 * Receives share-button clicks from a content page and only logs the share data, tagged with the
 * owning fragment's log tag.
 */
package app.content.listener;

import com.kwad.sdk.api.KsContentPage;

import app.util.AppLog;

public final class ShareListenerBridge implements KsContentPage.KsShareListener {
    public final SmallVideoFragment owner;

    public ShareListenerBridge(SmallVideoFragment smallVideoFragment) {
        this.owner = smallVideoFragment;
    }

    @Override
    public final void onClickShareButton(String str) {
        AppLog.log(this.owner.getTAG(), "ContentPage onClickShareButton shareData: " + str);
    }
}
