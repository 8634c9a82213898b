/*
 * Subscribes a Single and forwards its success or error to a ResultCallback on the Android main
 * thread, returning the Disposable for that subscription.
 */
package api;

import android.util.Log;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RxCallHelper {
    public static <T> Disposable
    subscribeWithCallback(Single<T> single, final ResultCallback<T> callback) {
        if (single == null) {
            throw new IllegalArgumentException("Observable must not be null.");
        }
        // A one-element array lets the anonymous observer store the Disposable, since captured
        // locals cannot be reassigned.
        final Disposable[] disposable = new Disposable[1];
        SingleObserver<T> singleObserver = new SingleObserver<T>() {
            @Override
            public void onSubscribe(Disposable d) {
             disposable[0] = d;
            }

            @Override
            public void onSuccess(T t) {
                Log.i("ImpCallHandling", "onSuccess: ");
                callback.onSuccess(t);
            }

            @Override
            public void onError(Throwable e) {
                callback.onError(e);
                Log.i("ImpCallHandling", "onError: " + e.getLocalizedMessage());
            }

        };
        // work runs on a background scheduler, results arrive on the main thread
        single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(singleObserver);
        // onSubscribe runs during the subscribe call, before the background work, so this slot is
        // already filled here; the caller can dispose it to cancel the subscription.
        return disposable[0];
    }
}
