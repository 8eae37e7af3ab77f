package app.repository;

import app.network.observable.NetworkRequester;
import app.network.viewmodel.PageEventListener;

/**
 * Adds nothing beyond the parent; exists to give tab actions their own type.
 */
public final class TabActionHandler extends NetworkRequester {
    public TabActionHandler(PageEventListener pageEventListener) {
        super(pageEventListener);
    }
}
