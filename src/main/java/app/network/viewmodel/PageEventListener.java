package app.network.viewmodel;

/**
 * Page hooks: show the loading dialog, with or without a message, dismiss it, close the page.
 */
public interface PageEventListener {
    void closePage();

    void showLoading();

    void dismissLoading();

    void showLoadingDialog(String msg);
}
