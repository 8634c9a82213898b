/*
 * Connects a board-number screen layout to its activity. The constructor locates the views, wires
 * three throttled click listeners and schedules a first bind. executeBindings copies the
 * activity's two observable text fields into the title and count text views, and re-reads only the
 * parts whose dirty bits are set. onFieldChange and setBoardNumberActivity set those bits and
 * request another pass. Clicks arrive in onViewClick with the id each listener was created with,
 * and each branch acts on whatever activity is set at click time, doing nothing if none is.
 */
package app.binding2;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import com.fenterix.fire.maxfre.R;
import com.fenterix.fire.maxfre.uis.boardnum.BoardNumberActivity;
import com.fenterix.fire.maxfre.uis.boardnum.FullBoardMoreActivity;
import com.github.ybq.android.spinkit.SpinKitView;

import app.ui.click.ThrottledClick;
import app.installer.DebouncedClickListener;

public class BoardNumberBinding extends BoardNumberBaseBinding implements ThrottledClick.OnViewClickListener {

    /**
     * Gives each listed layout id a fixed slot, 6 to 11, in the array mapBindings fills. Slots 0
     * to 5 are the views the constructor reads and whose tags it clears.
     */
    public static final SparseIntArray viewIdMap;
    public final DebouncedClickListener actionClickListener;
    public final DebouncedClickListener fullBoardClickListener;
    public final DebouncedClickListener backClickListener;
    public final TextView countText;
    public final RelativeLayout rootView;
    /**
     * Bit set of pending work: 1 means the other-texts field changed, 2 the pending-texts field
     * changed, 4 the activity was replaced, and 8 marks the first full bind. The constructor
     * overwrites the initial -1 with 8.
     */
    public long dirtyFlags = -1L;
    public final Button actionButton2;
    public final ImageView iconImage2;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.content_view, 6);
        viewIdMap.put(R.id.title, 7);
        viewIdMap.put(R.id.dias_entered, 8);
        viewIdMap.put(R.id.mark_dc, 9);
        viewIdMap.put(R.id.view_load, 10);
        viewIdMap.put(R.id.spin_load, 11);
    }

    public BoardNumberBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Twelve slots cover the highest index in use, 11.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, viewIdMap));
    }

    private BoardNumberBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 2 is the number of observable fields tracked, matching registration ids 0 and 1 used
        // in executeBindings. The views must follow the base constructor's parameter order.
        super(bindingComponent, view, 2,
                (LinearLayout) bindings[6], (TextView) bindings[3], (TextView) bindings[8],
                (Button) bindings[5], (ImageView) bindings[9], (SpinKitView) bindings[11], (LinearLayout) bindings[7],
                (LinearLayout) bindings[10]
        );
        // Each view found by tag in slots 0 to 5 has its tag cleared once it is held in a field.
        this.titleText.setTag(null);
        this.actionButton.setTag(null);
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.iconImage2 = (ImageView) bindings[1];
        this.iconImage2.setTag(null);
        this.countText = (TextView) bindings[2];
        this.countText.setTag(null);
        this.actionButton2 = (Button) bindings[4];
        this.actionButton2.setTag(null);
        // Stores this binding on the root view under the library's key, so the binding can be
        // found again from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The second argument is the id onViewClick receives: 1 goes back, 2 opens the external
        // page, 3 opens the full-board screen.
        this.actionClickListener = new ThrottledClick(this, 2);
        this.fullBoardClickListener = new ThrottledClick(this, 3);
        this.backClickListener = new ThrottledClick(this, 1);
        // Setting only bit 8 makes the first executeBindings attach the listeners. Because 8 is in
        // both text masks 13 and 14, that pass also reads both text fields.
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work to do.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        androidx.databinding.ObservableField pendingTextsField = null;
        String pendingText = null;
        String str = null;
        // Taking and clearing the bits under the lock means a change that arrives during binding
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BoardNumberActivity activity = this.mboardNumberActivity;
        // 15 is the union of the two masks below, so all field reads are skipped when neither text
        // can have changed.
        if ((15 & j) != 0) {
            // 13 = 1|4|8, so the other-texts field is re-read when it fired, when the activity
            // changed, or on the first bind. Example: after setBoardNumberActivity, j is 4 and 4 &
            // 13 = 4, so this block runs.
            if ((13 & j) != 0) {
                androidx.databinding.ObservableField otherTextsField;
                if (activity != null) {
                    otherTextsField = activity.otherTexts;
                } else {
                    otherTextsField = null;
                }
                // Registration id 0 routes change callbacks from this field to onFieldChange case
                // 0. Passing null drops any earlier registration when there is no activity.
                updateRegistration(0, otherTextsField);
                if (otherTextsField != null) {
                    str = (String) otherTextsField.get();
                }
            }
            // 14 = 2|4|8 applies the same rule to the pending-texts field under registration id 1.
            if ((14 & j) != 0) {
                if (activity != null) {
                    pendingTextsField = activity.pendingTexts;
                }
                updateRegistration(1, pendingTextsField);
                if (pendingTextsField != null) {
                    pendingText = (String) pendingTextsField.get();
                }
            }
        }
        // Null reaches the adapter when the activity or its field is missing.
        if ((j & 14) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, pendingText);
        }
        // Listeners are set only on the first bind. They read the activity at click time, so a
        // later setBoardNumberActivity (bit 4) needs no reattachment.
        if ((j & 8) != 0) {
            // The ids do not follow the names: the view held as actionButton opens the full-board
            // screen, iconImage2 goes back, and actionButton2 opens the external page.
            this.actionButton.setOnClickListener(fullBoardClickListener);
            this.iconImage2.setOnClickListener(backClickListener);
            this.actionButton2.setOnClickListener(actionClickListener);
        }
        if ((j & 13) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, str);
        }
    }

    @Override
    public final void onViewClick(int viewId, View view) {
        switch (viewId) {
            case 1: {
                BoardNumberActivity boardNumberActivity = mboardNumberActivity;
                // boardNumberActivity != null
                boolean hasActivity;


                hasActivity = (boardNumberActivity) != (null);
                if (hasActivity) {


                    boardNumberActivity.onBackPressed();
                }
                break;
            }
            case 2: {
                BoardNumberActivity boardNumberActivity = mboardNumberActivity;
                // boardNumberActivity != null
                boolean hasActivity;


                hasActivity = (boardNumberActivity) != (null);
                if (hasActivity) {
                    // Both values come from string resources, so which page opens, and through
                    // which app, is set by resources rather than code.
                    String pageId = boardNumberActivity.getString(R.string.ALOK_FB2);
                    String workType = boardNumberActivity.getString(R.string.TYPE_WORK_FB);
                    Intent intent;
                    // the configured type decides whether the store page or the Facebook page is opened
                    switch (workType) {
                        case "play":
                            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pageId));
                            // Setting the package limits resolution to that one installed app. If
                            // it is missing, the lookup below returns null and the toast is shown.
                            intent.setPackage("com.android.vending");
                            break;
                        case "fb":
                            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/" + pageId));
                            intent.setPackage("com.facebook.katana");
                            break;
                        default:
                            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(""));
                            break;
                    }
                    // MATCH_DEFAULT_ONLY keeps only activities that accept the default category,
                    // which are the ones startActivity would consider for an implicit intent.
                    ResolveInfo info = boardNumberActivity.getPackageManager().resolveActivity(intent,
                            PackageManager.MATCH_DEFAULT_ONLY);
                    if (info == null) {
                        Toast.makeText(boardNumberActivity, R.string.option_not_availabe, Toast.LENGTH_SHORT).show();
                    } else {
                        ActivityInfo activityInfo = info.activityInfo;
                        // Setting the resolved component makes the intent explicit, so
                        // startActivity targets exactly the activity found here.
                        ComponentName name = new ComponentName(activityInfo.applicationInfo.packageName,
                                activityInfo.name);
                        // These flags start it in its own task, reset that task if it already
                        // exists, and clear activities above it.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.setComponent(name);
                        boardNumberActivity.startActivity(intent);
                    }
                }
                break;
            }
            case 3: {
                BoardNumberActivity boardNumberActivity = mboardNumberActivity;
                // boardNumberActivity != null
                boolean hasActivity;


                hasActivity = (boardNumberActivity) != (null);
                if (hasActivity) {


                    // The full-board screen is started before this activity finishes, so the new
                    // screen replaces this one in the back stack.
                    boardNumberActivity.startActivity(new Intent(boardNumberActivity, FullBoardMoreActivity.class));
                    boardNumberActivity.finish();
                }
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id given to updateRegistration. Any other id is ignored
        // and reported as unhandled.
        switch (localFieldId) {
            case 0: {
                return onChangeOtherTexts((androidx.databinding.ObservableField) object, fieldId);
            }
            case 1: {
                return onChangePendingTexts((androidx.databinding.ObservableField) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeOtherTexts(androidx.databinding.ObservableField otherTexts, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set. Setting bit 1 and
        // returning true makes the library schedule executeBindings, and since 1 & 13 = 1 but 1 &
        // 14 = 0, only the count text is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePendingTexts(androidx.databinding.ObservableField pendingTexts, int fieldId) {
        // Bit 2 falls only in mask 14, so only the title text is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setBoardNumberActivity(BoardNumberActivity BoardNumberActivity) {
        // Bit 4 lies in both 13 and 14, so both text fields are re-read and re-registered against
        // the new activity's fields.
        this.mboardNumberActivity = BoardNumberActivity;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
