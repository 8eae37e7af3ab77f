// Stand-in for the content SDK's short-video feed page (closed SDK, not served).
package com.kwad.sdk.api;

public class KsFeedPage extends KsContentPage {
    KsFeedPage(KsScene scene, String kind) {
        super(scene, kind);
    }
}
