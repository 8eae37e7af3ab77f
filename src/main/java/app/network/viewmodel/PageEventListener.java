package app.network.viewmodel;

/**
 * Page lifecycle hooks: clear, reload, retry and text update.
 */
public interface PageEventListener {
    void onClear();

    void onReload();

    void onRetry();

    void onUpdate(String str);
}
