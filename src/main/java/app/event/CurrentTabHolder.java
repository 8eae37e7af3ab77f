/*
 * Keeps the current home page tab in one static field, null until set.
 */
package app.event;

import com.renvevan.lovetowatch.ltw.model.bean.HomePageTab;

public final class CurrentTabHolder {
    public static HomePageTab currentTab;
}
