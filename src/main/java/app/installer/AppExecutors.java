/*
 * Holds two executors: one background thread that runs queued tasks in submission order, and one
 * that posts tasks to the main looper. NetworkChecker creates the static instance lazily and every
 * checker shares it.
 */
package app.installer;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppExecutors {
    // Singleton
    public static AppExecutors instance;
    public final Executor singleThreadExecutor;
    public final Executor mainThreadExecutor;

    public AppExecutors() {
        singleThreadExecutor = Executors.newSingleThreadExecutor();

        mainThreadExecutor = new MainThreadExecutor();
    }

    public static class MainThreadExecutor implements Executor {
        public final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    }
}
