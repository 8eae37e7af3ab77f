package app.content.listener;

import com.kwad.sdk.api.KsContentPage;

import app.text.StringUtil;
import app.util.AppLog;

public final class ShareListenerBridge implements KsContentPage.KsShareListener {
    public final SmallVideoFragment owner;

    public ShareListenerBridge(SmallVideoFragment smallVideoFragment) {
        this.owner = smallVideoFragment;
    }

    @Override
    public final void onClickShareButton(String str) {
        AppLog.log(this.owner.getTAG(), StringUtil.concat("ContentPage onClickShareButton shareData: ", str));
    }
}
