package app.repository;

import app.network.observable.NetworkRequester;
import app.network.viewmodel.PageEventListener;

/**
 * Adds nothing beyond the parent; the view models send their requests through it.
 */
public final class ConfigRepository extends NetworkRequester {
    /**
     * Takes a PageEventListener only to hand it to NetworkRequester.
     */
    public ConfigRepository(PageEventListener pageEventListener) {
        super(pageEventListener);
    }
}
