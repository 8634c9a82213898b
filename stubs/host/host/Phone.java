/*
 * Stand-in for the phone: runs the app in its host, Robolectric, from the manifest's Application and
 * launcher activity, with the backend replacement running. It does what a phone does around the app
 * and no more: starts the activities the app asks for, delivers results and the connectivity
 * broadcast to newly registered receivers, lets time pass, and reads the screen.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import device.AdvertisingIdService;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Runs the app under Robolectric the way a phone would. boot starts the backend, registers the
 * advertising-id service and turns the network on. launch and open then push activity controllers
 * onto stack, and requestCodes is a parallel list kept at the same indexes. settle idles the main
 * looper, opens the activities the app asked for within its own package, and pops finishing ones,
 * handing each result to the activity below it. Connectivity broadcasts reach each registered
 * receiver once per setOnline call, tracked in told. screen, find, tap, type, check and back read
 * and act on the views that are shown.
 */
public class Phone {
    public final BackendServer server = new BackendServer();
    public final Application app = RuntimeEnvironment.getApplication();
    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();
    private final Set<BroadcastReceiver> told = new HashSet<>();
    private int toasts;
    public boolean online = true;

    /** Powers the phone on: the backend runs, Play services answer, the network is up. */
    public Phone boot() throws Exception {
        server.start();
        AdvertisingIdService.register(app);
        setOnline(true);
        return this;
    }

    /** Powers the phone off: the backend stops and Glide lets go of this run's app. */
    public void shutdown() {
        // A connectivity probe still in flight would otherwise find the backend gone and report
        // offline into the next run; it gives up after 5 s.
        for (long deadline = System.currentTimeMillis() + 10_000; probing() && System.currentTimeMillis() < deadline; ) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                break;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
        com.bumptech.glide.Glide.tearDown();
    }

    /** Turns the network on or off and sends the connectivity broadcast, as a phone does. */
    public void setOnline(boolean up) {
        online = up;
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (up) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        told.clear();
        tellReceivers();
    }

    /** Starts the launcher activity of the manifest. */
    public Activity launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(main, 0);
        main.setClassName(app, info.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        open(main, -1);
        settle();
        return top();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Opens one of the app's screens as another app (or the app itself) would, and settles. */
    public Activity open(Intent intent) throws Exception {
        open(intent, -1);
        settle();
        return top();
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent, int requestCode) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        if (!stack.isEmpty()) stack.get(stack.size() - 1).pause();
        stack.add(controller);
        requestCodes.add(requestCode);
        controller.setup();
        tellReceivers();
    }

    /** Delivers the connectivity broadcast to receivers registered since the last one. */
    private void tellReceivers() {
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            if (w.intentFilter.hasAction(ConnectivityManager.CONNECTIVITY_ACTION) && told.add(w.broadcastReceiver)) {
                // onReceive is called directly on this thread with a bare intent, without the
                // extras Android puts on this broadcast.
                w.broadcastReceiver.onReceive(w.context, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            }
        }
    }

    /** Runs what is due on the main thread, starts asked-for activities, closes finished ones. */
    public void settle() throws Exception {
        for (int round = 0; round < 20; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = false;
            org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(app).getNextStartedActivityForResult();
            while (next != null) {
                changed = true;
                Intent intent = next.intent;
                if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(app.getPackageName())) {
                    if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                        for (ActivityController<? extends Activity> c : stack) c.get().finish();
                    }
                    open(intent, next.requestCode);
                } else {
                    // Intents for other packages are only printed and never started, unlike
                    // Android, which would resolve and launch them. A request for a result gets
                    // RESULT_CANCELED at once.
                    System.out.println("phone: " + describe(intent));
                    Activity starter = top();
                    if (next.requestCode >= 0 && starter != null) {
                        deliver(starter, next.requestCode, Activity.RESULT_CANCELED, null);
                    }
                }
                next = shadowOf(app).getNextStartedActivityForResult();
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                Activity a = stack.get(i).get();
                if (a.isFinishing()) {
                    changed = true;
                    ActivityController<? extends Activity> c = stack.remove(i);
                    int request = requestCodes.remove(i);
                    if (!a.isDestroyed()) c.pause().stop().destroy();
                    if (request >= 0 && i > 0 && i == stack.size()) {
                        deliver(stack.get(i - 1).get(), request, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
                    }
                    if (i == stack.size() && i > 0 && !stack.get(i - 1).get().isFinishing()) stack.get(i - 1).resume();
                }
            }
            if (!changed) return;
        }
    }

    private void deliver(Activity to, int request, int result, Intent data) {
        ReflectionHelpers.callInstanceMethod(Activity.class, to, "onActivityResult",
                ClassParameter.from(int.class, request), ClassParameter.from(int.class, result),
                ClassParameter.from(Intent.class, data));
    }

    /**
     * Lets seconds pass on the clock, then lets the app's background work (sleeping workers,
     * requests in flight) finish, as it would while the user waits.
     */
    public void waitSeconds(double seconds) throws Exception {
        for (long ms = 0; ms < seconds * 1000; ms += 100) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            settle();
        }
        Thread.sleep(50);
        for (long deadline = System.currentTimeMillis() + 60_000; busy() && System.currentTimeMillis() < deadline; ) {
            Thread.sleep(20);
            settle();
        }
        settle();
    }

    private static boolean probing() {
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement frame : stack) {
                if (frame.getClassName().equals("app.installer.NetworkChecker")) return true;
            }
        }
        return false;
    }

    /** Whether a thread runs the app's or its libraries' code, rather than idling in a pool. */
    private static boolean busy() {
        for (Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
            if (e.getKey() == Thread.currentThread()
                    || e.getKey().getName().matches("OkHttp ConnectionPool.*|glide-active-resources")) continue;
            boolean appCode = false, waitingForWork = false;
            for (StackTraceElement frame : e.getValue()) {
                appCode |= frame.getClassName().matches(APP_CODE);
                waitingForWork |= frame.getMethodName().equals("getTask");
            }
            if (appCode && !waitingForWork) return true;
        }
        return false;
    }

    private static final String APP_CODE =
            "(ads|api|app|terms|wall|lib|com\\.fenterix|com\\.google|com\\.jaredrummler|retrofit2|okhttp3|io\\.reactivex|com\\.bumptech)\\..*";

    public View find(String idName) {
        Dialog d = ShadowDialog.getLatestDialog();
        View v = null;
        if (d != null && d.isShowing()) v = find(d.getWindow().getDecorView(), idName);
        if (v == null && top() != null) v = find(top().getWindow().getDecorView(), idName);
        if (v == null) throw new IllegalArgumentException("no view " + idName + " on the screen (an id name, or the text of a view without one)");
        return v;
    }

    private View find(View v, String idName) {
        if (v.isShown() && (idName.equals(name(v))
                || v instanceof TextView && name(v) == null && idName.contentEquals(((TextView) v).getText()))) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), idName);
                if (found != null) return found;
            }
        }
        return null;
    }

    public void tap(String idName) throws Exception {
        View v = find(idName);
        if (v.isEnabled()) v.performClick();
        settle();
    }

    public void type(String idName, String text) throws Exception {
        ((TextView) find(idName)).setText(text);
        settle();
    }

    public void check(String idName) throws Exception {
        ((Checkable) find(idName)).toggle();
        settle();
    }

    public void back() throws Exception {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) d.onBackPressed();
        else if (top() != null) top().onBackPressed();
        settle();
    }

    /** The new toasts, the current activity, a showing dialog and their visible views. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        List<Toast> shown = shadowOf(app).getShownToasts();
        for (; toasts < shown.size(); toasts++) {
            out.append("toast: ").append(text(shown.get(toasts))).append('\n');
        }
        Activity a = top();
        out.append("screen: ").append(a == null ? "(none: the app closed)" : a.getClass().getSimpleName()).append('\n');
        if (a != null) views(a.getWindow().getDecorView(), out);
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) {
            out.append("dialog:\n");
            views(d.getWindow().getDecorView(), out);
        }
        return out.toString();
    }

    private static String text(Toast t) {
        return ReflectionHelpers.getField(shadowOf(t), "text");
    }

    private void views(View v, StringBuilder out) {
        if (!v.isShown()) return;
        String id = name(v);
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
        if (id != null || (text != null && text.length() > 0)) {
            out.append("  ").append(id == null ? "-" : id).append("  ").append(v.getClass().getSimpleName());
            if (text != null && text.length() > 0) out.append("  \"").append(text).append('"');
            if (!v.isEnabled()) out.append("  disabled");
            if (v instanceof Checkable) out.append(((Checkable) v).isChecked() ? "  checked" : "  unchecked");
            out.append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private String name(View v) {
        if (v.getId() == View.NO_ID || v.getId() < 0x01000000) return null;
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String describe(Intent intent) {
        Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        return "opened " + (intent.getAction() == null ? "" : intent.getAction())
                + (intent.getData() == null ? "" : " " + intent.getData())
                + (inner == null ? "" : " for " + inner.getAction() + " " + inner.getData());
    }
}
