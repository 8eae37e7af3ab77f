package app.event;

import com.renvevan.lovetowatch.ltw.model.bean.HomePageTab;

import java.util.Comparator;

public final class TabIndexComparator<T> implements Comparator {
    public static final TabIndexComparator INSTANCE = new TabIndexComparator<>();

    @Override
    public int compare(Object o, Object o1) {
        HomePageTab.Tabs tabs = (HomePageTab.Tabs) o;
        HomePageTab.Tabs tabs1 = (HomePageTab.Tabs) o1;
        // Never returns 0, so equal indexes compare as greater both ways; list sort order for ties
        // is not guaranteed.
        return tabs.getIndex() < tabs1.getIndex() ? -1 : 1;
    }
}
