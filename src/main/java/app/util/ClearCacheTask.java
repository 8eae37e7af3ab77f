package app.util;

import android.content.Context;

import image.ImageLoader;

public final class ClearCacheTask implements Runnable {
    public final Context context;

    public ClearCacheTask(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        ImageLoader.get(this.context).clearCache();
    }
}
