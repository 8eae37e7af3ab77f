/*
 * Result callback that also takes a BaseApiException through onAction, besides the normal result.
 */
package app.network.callback;

import app.network.exception.BaseApiException;

public interface ActionResultCallback<T> extends ResultCallback<T> {
    void onAction(BaseApiException baseApiException);
}
