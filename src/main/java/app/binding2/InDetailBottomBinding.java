/*
 * Binds the detail screen with a bottom action button. It finds 16 views once, attaches four
 * throttled click handlers, and in onViewClick goes back, opens the detail through the activity,
 * or opens an external page. The external page comes from two string resources: an id value and a
 * type string that selects a Facebook page URI, a Play Store details URI or an empty URI. The
 * intent is resolved with the package manager first, so a toast shows instead of a launch when
 * nothing can handle it. Dirty bits work as in the other bindings: bit 2 wires the listeners once,
 * and bit 1 only records setActivity.
 */
package app.binding2;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.fenterix.fire.maxfre.R;
import com.fenterix.fire.maxfre.uis.seemore.InDetailBottomActivity;
import com.github.ybq.android.spinkit.SpinKitView;

import app.installer.DebouncedClickListener;
import app.ui.click.ThrottledClick;

public class InDetailBottomBinding extends InDetailBottomBaseBinding implements ThrottledClick.OnViewClickListener{

    /**
     * Maps layout ids to bindings slots 5 through 15. Slots 0 to 4 hold the root and the four
     * clickable views taken directly in the private constructor.
     */
    public static final SparseIntArray s_views;
    static {
        SparseIntArray views = new SparseIntArray();
        views.put(R.id.content_view, 5);
        views.put(R.id.full_img, 6);
        views.put(R.id.small_des1_img, 7);
        views.put(R.id.small_des2_img, 8);
        views.put(R.id.title_knight, 9);
        views.put(R.id.view_read, 10);
        views.put(R.id.view_load, 11);
        views.put(R.id.spin_load, 12);
        views.put(R.id.parent_bn, 13);
        views.put(R.id.line_stroke, 14);
        views.put(R.id.ad_view_container, 15);
        s_views = views;
    }

    public final RelativeLayout rootLayout;

    public final ImageView fullImage;

    public final CardView cardTop;

    public final CardView cardBottom ;

    public final Button actionButton;

    public final DebouncedClickListener clickHandler1;
    public final DebouncedClickListener clickHandler2;
    public final DebouncedClickListener clickHandler3;
    public final DebouncedClickListener clickHandler4;

    /**
     * Starts with every bit set, and the constructor then replaces it with 2 before the first
     * rebind.
     */
    public long mDirtyFlags = -1L;

    public InDetailBottomBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // The 16 is the bindings array size, covering slots 0 through 15.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, s_views));
    }

    // Takes the views that were looked up once in the public constructor.
    private InDetailBottomBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (FrameLayout)bindings[15], (LinearLayout)bindings[5], (ImageView)bindings[6], (View)bindings[14], (LinearLayout)bindings[13], (ImageView)bindings[7], (ImageView)bindings[8], (SpinKitView)bindings[12], (TextView)bindings[9], (LinearLayout)bindings[11], (TextView)bindings[10]);

        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag((Object)null);

        this.fullImage = (ImageView)bindings[1];
        this.fullImage.setTag((Object)null);

        this.cardTop = (CardView)bindings[2];
        this.cardTop.setTag((Object)null);

        this.cardBottom = (CardView)bindings[3];
        this.cardBottom.setTag((Object)null);

        this.actionButton = (Button)bindings[4];
        this.actionButton.setTag((Object)null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Ids 1 to 4 select the onViewClick case: 1 goes back, 2 and 3 open the detail, and 4
        // opens the external page.
        this.clickHandler3 = new ThrottledClick(this, 3);
        this.clickHandler4 = new ThrottledClick(this, 4);
        this.clickHandler1 = new ThrottledClick(this, 1);
        this.clickHandler2 = new ThrottledClick(this, 2);

        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public void setActivity(InDetailBottomActivity activity) {
        this.activity = activity;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onViewClick(int viewId, View target) {
        switch(viewId) {
            case 1:
                // act and hasActivity are declared in case 1 and reused by the later cases, which
                // Java allows because the switch body is one scope. Each case assigns them before
                // reading them.
                InDetailBottomActivity act = activity;
                boolean hasActivity = act != null;
                if (hasActivity) {
                    act.onBackPressed();
                }

                return;
            case 2:
                act = activity;
                hasActivity = act != null;
                if (hasActivity) {
                    // cardTop and cardBottom both end here, so the two cards behave the same.
                    act.openDetail();
                }

                return;
            case 3:
                act = activity;
                hasActivity = act != null;
                if (hasActivity) {
                    act.openDetail();
                }

                return;
            case 4:
                act = activity;
                hasActivity = act != null;
                if (hasActivity) {
                    String packageName = act.getString(R.string.ALOK_FB1);
                    Intent intent;

                    // The configured target decides whether the page opens in the Play Store or in Facebook
                    switch(act.getString(R.string.TYPE_WORK_FB)) {
                        case "fb":
                            String facebookUrl = "fb://page/" + packageName;
                            intent = new Intent("android.intent.action.VIEW", Uri.parse(facebookUrl));
                            // setPackage limits resolution to that one app, so if it is absent
                            // resolveActivity returns null and the toast shows instead.
                            intent.setPackage("com.facebook.katana");
                            break;
                        case "play":
                            String facePlay = "market://details?id=" + packageName;
                            intent = new Intent("android.intent.action.VIEW", Uri.parse(facePlay));
                            intent.setPackage("com.android.vending");
                            break;
                        default:
                            // Any other type value builds a VIEW intent with an empty URI and no
                            // package, and it still goes through the same resolve check.
                            intent = new Intent("android.intent.action.VIEW", Uri.parse(""));
                    }

                    // Only activities that accept implicit intents count.
                    ResolveInfo resolveInfo = act.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
                    // A null result means no activity matched. Showing the toast here avoids
                    // calling startActivity, which would throw ActivityNotFoundException.
                    if (resolveInfo == null) {
                        Toast.makeText(act, R.string.option_not_availabe, Toast.LENGTH_SHORT).show();
                    } else {
                        // Pins the intent to exactly the activity that was resolved, so the launch
                        // goes to that component directly.
                        ComponentName name = new ComponentName(resolveInfo.activityInfo.applicationInfo.packageName, resolveInfo.activityInfo.name);
                        // The page opens in the target app's own task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.setComponent(name);
                        act.startActivity(intent);
                    }

                }
        }
    }

    @Override
    public void executeBindings() {
        long flags = 0L;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Only bit 2 attaches listeners: fullImage to id 1, cardTop to 2, cardBottom to 3 and
        // actionButton to 4.
        if ((flags & 2L) != 0) {
            this.fullImage.setOnClickListener(this.clickHandler1);
            this.cardTop.setOnClickListener(this.clickHandler2);
            this.cardBottom.setOnClickListener(this.clickHandler3);
            this.actionButton.setOnClickListener(this.clickHandler4);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this never asks for a rebind.
        return false;
    }
}
