// Stand-in for com.hjq.toast.ToastUtils (the toast library is not served): shows real android Toasts
// at the gravity that was set.
package com.hjq.toast;

import android.app.Application;
import android.widget.Toast;

import com.hjq.toast.style.BlackToastStyle;

public final class ToastUtils {
    private static Application application;
    private static int gravity = -1;
    private static BlackToastStyle style;

    private ToastUtils() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static void setGravity(int g) {
        gravity = g;
    }

    /**
     * Kept but never applied here; the library draws later toasts in this style.
     */
    public static void setStyle(BlackToastStyle s) {
        style = s;
    }

    public static void show(CharSequence text) {
        if (application == null || text == null) {
            return;
        }
        Toast toast = Toast.makeText(application, text, Toast.LENGTH_SHORT);
        if (gravity != -1) {
            toast.setGravity(gravity, 0, 0);
        }
        toast.show();
    }
}
