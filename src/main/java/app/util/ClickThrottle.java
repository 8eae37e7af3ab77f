/*
 * Global click throttle: allowClick accepts at most one click per 800 ms across all callers and
 * records each accepted click's time.
 */
package app.util;

import android.annotation.SuppressLint;

@SuppressLint({"SimpleDateFormat"})
public final class ClickThrottle {
    public static long lastClickTime = 0;

    public static synchronized boolean allowClick() {
        long currentTimeMillis = System.currentTimeMillis();
        // A click exactly 800 ms after the last accepted one is still rejected, and rejected
        // clicks do not move the timer.
        if (currentTimeMillis - lastClickTime <= 800) {
            return false;
        }
        lastClickTime = currentTimeMillis;
        return true;
    }
}
