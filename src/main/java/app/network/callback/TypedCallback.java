/*
 * Subtype of ActionResultCallback that adds no methods of its own.
 */
package app.network.callback;

public interface TypedCallback<T> extends ActionResultCallback<T> {
}
