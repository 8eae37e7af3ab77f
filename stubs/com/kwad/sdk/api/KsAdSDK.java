// Stand-in for the content SDK's entry point com.kwad.sdk.api.KsAdSDK (a closed ad/content SDK that
// no registry serves). Not the SDK: its pages are plain fragments that say what they stand for.
package com.kwad.sdk.api;

import android.content.Context;

public final class KsAdSDK {
    private static Context appContext;
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    private KsAdSDK() {
    }

    /** Called by the app's startup once the user has agreed to the privacy policy. */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
