/*
 * Receives the outcome of one asynchronous call: a typed result or an error.
 */
package api;

public interface ResultCallback<P> {
    void onSuccess(P result);

    void onError(Throwable e);
}
