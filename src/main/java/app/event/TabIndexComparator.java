package app.event;

import com.renvevan.lovetowatch.ltw.model.bean.HomePageTab;

import java.util.Comparator;

public final class TabIndexComparator<T> implements Comparator {
    public static final TabIndexComparator INSTANCE = new TabIndexComparator<>();

    @Override
    public int compare(Object o, Object o1) {
        HomePageTab.Tabs tabs = (HomePageTab.Tabs) o;
        HomePageTab.Tabs tabs1 = (HomePageTab.Tabs) o1;
        // Equal indexes compare as 0, and the sort keeps their order from the file.
        return Integer.compare(tabs.getIndex(), tabs1.getIndex());
    }
}
