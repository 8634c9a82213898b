/*
 * Binds the home menu layout. It finds 16 views once, gives eight of them throttled click
 * handlers, and routes each click by handler id either to a screen launch or to an activity
 * method. The constructor sets dirty bit 2 and requests a rebind, and executeBindings attaches all
 * eight listeners when that bit is present. setActivity only sets bit 1 and rebinds, since every
 * branch fetches activity at click time. The bottom button branch parses the number field and
 * either starts BoardNumberActivity with the count or shows an error dialog.
 */
package app.binding2;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.fenterix.fire.maxfre.R;
import com.fenterix.fire.maxfre.uis.HomeMenuStartActivity;
import com.fenterix.fire.maxfre.uis.bang.ChangeBangTopActivity;
import com.fenterix.fire.maxfre.uis.boardnum.BoardNumberActivity;
import com.fenterix.fire.maxfre.uis.circle.CircleRunningWheelActivity;
import com.fenterix.fire.maxfre.uis.firmax.FirMaxSettingActivity;
import com.fenterix.fire.maxfre.uis.seemore.SeeMoreDetailActivity;
import com.fenterix.fire.maxfre.vwal.AllPhotosListActivity;
import com.github.ybq.android.spinkit.SpinKitView;

import api.Counters;
import app.installer.DebouncedClickListener;
import app.ui.click.ThrottledClick;

public class HomeMenuStartBinding extends HomeMenuStartBaseBinding implements ThrottledClick.OnViewClickListener{

    /**
     * Maps layout ids to bindings slots 9 through 15. Slots 0 to 8 hold the root and the eight
     * clickable views, which the private constructor picks out directly.
     */
    public static final SparseIntArray s_views;
    static {
        SparseIntArray views = new SparseIntArray();
        views.put(R.id.content_scroll, 9);
        views.put(R.id.dash_points, 10);
        views.put(R.id.frame_native, 11);
        views.put(R.id.edt_number_count, 12);
        views.put(R.id.iv_guide, 13);
        views.put(R.id.view_load, 14);
        views.put(R.id.spin_load, 15);
        s_views = views;
    }

    public final RelativeLayout rootLayout;

    public final CardView cardTop;

    public final CardView cardSecond;

    public final CardView cardThird;
    public final CardView cardBottom;

    /**
     * Each handler is a ThrottledClick built with its own id, and that id, not the field's number,
     * selects the onViewClick case. For example, clickHandler7 carries id 7 and is attached to
     * cardOne, so a tap on cardOne runs case 7.
     */
    public final DebouncedClickListener clickHandler1;
    public final DebouncedClickListener clickHandler2;
    public final DebouncedClickListener clickHandler3;
    public final DebouncedClickListener clickHandler4;
    public final DebouncedClickListener clickHandler5;
    public final DebouncedClickListener clickHandler6;
    public final DebouncedClickListener clickHandler7;
    public final DebouncedClickListener clickHandler8;

    /**
     * Starts with every bit set, and the constructor then replaces it with 2 before the first
     * rebind.
     */
    public long mDirtyFlags = -1L;

    public HomeMenuStartBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // The 16 is the bindings array size, covering slots 0 through 15.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, s_views));
    }

    // Takes the views that were looked up once in the public constructor.
    private HomeMenuStartBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (CardView)bindings[7], (CardView)bindings[6], (LinearLayout)bindings[9], (TextView)bindings[10], (EditText)bindings[12], (LinearLayout)bindings[11], (ImageView)bindings[13], (SpinKitView)bindings[15], (Button)bindings[5], (LinearLayout)bindings[1], (LinearLayout)bindings[14]);
        // Each mapped view has its plain tag cleared here. Only the root view keeps a tag, the one
        // set on it below.
        this.cardOne.setTag((Object)null);
        this.cardTwo.setTag((Object)null);
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag((Object)null);

        this.cardTop = (CardView)bindings[2];
        this.cardTop.setTag((Object)null);

        this.cardSecond = (CardView)bindings[3];
        this.cardSecond.setTag((Object)null);

        this.cardThird = (CardView)bindings[4];
        this.cardThird.setTag((Object)null);

        this.cardBottom = (CardView)bindings[8];
        this.cardBottom.setTag((Object)null);

        this.bottomButton.setTag((Object)null);
        this.bottomLayout.setTag((Object)null);
        // The root view carries this binding as its tag under androidx.databinding.library.R.id.dataBinding. The other views
        // taken from bindings had their tags cleared above.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickHandler6 = new ThrottledClick(this, 6);
        this.clickHandler7 = new ThrottledClick(this, 7);
        this.clickHandler4 = new ThrottledClick(this, 4);
        this.clickHandler5 = new ThrottledClick(this, 5);
        this.clickHandler2 = new ThrottledClick(this, 2);
        this.clickHandler3 = new ThrottledClick(this, 3);
        this.clickHandler1 = new ThrottledClick(this, 1);
        this.clickHandler8 = new ThrottledClick(this, 8);

        // Bit 2 marks the one-time listener wiring, and requestRebind schedules executeBindings to
        // carry it out.
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        requestRebind();
    }


    @Override
    public void setActivity(HomeMenuStartActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // Bit 1 alone does no work in executeBindings, since the handlers look up activity only when
            // clicked.
            this.mDirtyFlags |= 1L;
        }

        // Reports the change under property id 2, then asks for a rebind that, with only bit 1
        // set, attaches nothing.
        notifyPropertyChanged(2);
        super.requestRebind();
    }


    @Override
    public final void onViewClick(int viewId, View view) {
        boolean hasActivity;
        switch(viewId) {
            case 1: {
                Activity target = this.activity;
                hasActivity = target != null;
                if (hasActivity) {
                    // Cases 1 to 4 differ only in the target screen: 1 opens
                    // ChangeBangTopActivity, 2 FirMaxSettingActivity, 3 AllPhotosListActivity and
                    // 4 CircleRunningWheelActivity.
                    Intent intent = new Intent(target, ChangeBangTopActivity.class);
                    target.startActivity(intent);
                }
                break;
            }
            case 2: {
                Activity target = this.activity;
                hasActivity = target != null;
                if (hasActivity) {
                    Intent intent = new Intent(target, FirMaxSettingActivity.class);
                    target.startActivity(intent);
                }
                break;
            }
            case 3: {
                Activity target = this.activity;
                hasActivity = target != null;
                if (hasActivity) {
                    Intent intent = new Intent(target, AllPhotosListActivity.class);
                    target.startActivity(intent);
                }
                break;
            }
            case 4: {
                Activity target = this.activity;
                hasActivity = target != null;
                if (hasActivity) {
                    Intent train = new Intent(target, CircleRunningWheelActivity.class);
                    target.startActivity(train);
                }
                break;
            }
            case 5: {
                HomeMenuStartActivity act = this.activity;
                hasActivity = act != null;
                if (hasActivity) {
                    // Only a non-empty, non-zero count opens the board
                    try {
                    // The text is read and parsed separately for each use. Long.valueOf throws
                    // NumberFormatException for text such as "12a" or "-", and the empty catch
                    // lets control fall through to the dialog. For example, "0" parses to 0 and
                    // skips the launch, while "25" launches with AMOUNT_DIAS set to 25.
                    if (!act.binding.numberInput.getText().toString().isEmpty()
                            && Long.valueOf(act.binding.numberInput.getText().toString()) != 0L) {
                        Intent intent = new Intent(act, BoardNumberActivity.class);
                        // The count travels as a long extra, and MUST_FULL is true on every launch
                        // from this branch.
                        intent.putExtra("AMOUNT_DIAS", Long.valueOf(act.binding.numberInput.getText().toString()));
                        intent.putExtra("MUST_FULL", true);
                        act.startActivity(intent);
                        // Leaving here skips the error dialog, so the dialog shows only when the
                        // input is empty, zero, or no number a long holds (a sign alone, too long).
                        break;
                    }
                    } catch (NumberFormatException e) {
                    }
                    // The dialog takes a title resource, a message string and a button label
                    // resource, and passes null as the last argument.
                    app.binding.BindingHelpers.buildOkDialog(act, R.string.error_input_tit, act.getString(R.string.error_input_mess), R.string.oke_txt, null).show();
                }
                break;
            }
            case 6: {
                HomeMenuStartActivity act = this.activity;
                hasActivity = act != null;
                if (hasActivity) {
                    // Cases 6 and 7 call the same activity method. The clicked view passed along,
                    // cardTwo or cardOne, is the only thing that differs between them.
                    act.dieuPhoiReveDich(view);
                }
                break;
            }
            case 7: {
                HomeMenuStartActivity act = this.activity;
                hasActivity = act != null;
                if (hasActivity) {
                    act.dieuPhoiReveDich(view);
                }
                break;
            }
            case 8: {
                Activity target = this.activity;
                hasActivity = target != null;
                if (hasActivity) {
                    // Builds a Counters value from two string and three drawable resource ids and
                    // sends it as the FULL_READY_DETAIL extra, which the receiving screen reads
                    // under that key.
                    Counters counters = new Counters(R.string.full_more3_title, com.fenterix.fire.maxfre.R.drawable.high_mt_duoi, com.fenterix.fire.maxfre.R.drawable.nup_ngon, com.fenterix.fire.maxfre.R.drawable.snip_ngon, R.string.full_more3_desp);
                    Intent intent = new Intent(target, SeeMoreDetailActivity.class);
                    intent.putExtra("FULL_READY_DETAIL", counters);
                    target.startActivity(intent);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a bit set during this pass is kept
        // for the next one.
        long flags = 0L;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Only bit 2 leads to work, so the listeners are attached once after construction. The
        // mapping is cardOne to 7, cardTwo to 6, cardTop to 2, cardSecond to 3, cardThird to 4,
        // cardBottom to 8, bottomButton to 5 and bottomLayout to 1.
        if ((flags & 2L) != 0) {
            this.cardOne.setOnClickListener(this.clickHandler7);
            this.cardTwo.setOnClickListener(this.clickHandler6);
            this.cardTop.setOnClickListener(this.clickHandler2);
            this.cardSecond.setOnClickListener(this.clickHandler3);
            this.cardThird.setOnClickListener(this.clickHandler4);
            this.cardBottom.setOnClickListener(this.clickHandler8);
            this.bottomButton.setOnClickListener(this.clickHandler5);
            this.bottomLayout.setOnClickListener(this.clickHandler1);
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
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }
}
