/*
 * Runnable that clears the Glide image disk cache for the given context; Glide requires this call
 * off the main thread.
 */
package app.util;

import android.content.Context;

import com.bumptech.glide.Glide;

public final class ClearCacheTask implements Runnable {
    public final Context context;

    public ClearCacheTask(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        Glide.get(this.context).clearDiskCache();
    }
}
