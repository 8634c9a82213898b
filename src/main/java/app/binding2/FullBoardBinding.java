/*
 * Binds the amount entry screen: the constructor maps fifteen views, builds one click listener per
 * button with its own id, raises dirty flag 1 and requests a rebind, and executeBindings attaches
 * the five listeners. onViewClick then acts on the activity stored by setFullBoardActivity: back
 * calls onBackPressed, the three preset buttons write an amount into the text field, and confirm
 * parses that text and either opens BoardNumberActivity with it or shows an error dialog. The
 * setter, hasPendingBindings and executeBindings share the dirty flags under the binding's own
 * lock.
 */
package app.binding2;

import android.content.Intent;
import android.view.View;

import com.fenterix.fire.maxfre.R;
import com.fenterix.fire.maxfre.uis.boardnum.BoardNumberActivity;

public class FullBoardBinding extends FullBoardBaseBinding implements app.ui.click.ThrottledClick.OnViewClickListener {

    /**
     * Maps layout ids to slots 6 to 14; slots 0 to 5 are the root, the back and confirm buttons
     * and the three preset buttons, which are reached through their tags.
     */
    public static final android.util.SparseIntArray sViewIdMap = new android.util.SparseIntArray();
    static {        
        sViewIdMap.put(com.fenterix.fire.maxfre.R.id.content_view, 6);        
        sViewIdMap.put(com.fenterix.fire.maxfre.R.id.title, 7);        
        sViewIdMap.put(com.fenterix.fire.maxfre.R.id.edt_number_count, 8);        
        sViewIdMap.put(com.fenterix.fire.maxfre.R.id.mark_dc, 9);        
        sViewIdMap.put(com.fenterix.fire.maxfre.R.id.parent_bn, 10);        
        sViewIdMap.put(com.fenterix.fire.maxfre.R.id.line_stroke, 11);        
        sViewIdMap.put(com.fenterix.fire.maxfre.R.id.ad_view_container, 12);        
        sViewIdMap.put(com.fenterix.fire.maxfre.R.id.view_load, 13);        
        sViewIdMap.put(com.fenterix.fire.maxfre.R.id.spin_load, 14);    }

    
    // views
    public final android.widget.ImageView backButton;
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.Button amount2000Button;
    public final android.widget.Button amount3500Button;
    public final android.widget.Button amount5000Button;
    // listeners
    public final app.installer.DebouncedClickListener amount5000Click;
    public final app.installer.DebouncedClickListener amount2000Click;
    public final app.installer.DebouncedClickListener amount3500Click;
    public final app.installer.DebouncedClickListener backClick;
    public final app.installer.DebouncedClickListener confirmClick;

    public FullBoardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: six tagged views plus the nine ids in sViewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sViewIdMap));

    }
    private FullBoardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Views go in the superclass's parameter order: slot 12, the ad container, is passed first,
      // and slot 2, the confirm button, fourth.
      super(bindingComponent, root, 0
          , (android.widget.FrameLayout) bindings[12]
          , (android.widget.LinearLayout) bindings[6]
          , (android.widget.EditText) bindings[8]
          , (android.widget.Button) bindings[2]
          , (android.view.View) bindings[11]
          , (android.widget.ImageView) bindings[9]
          , (android.widget.LinearLayout) bindings[10]
          , (com.github.ybq.android.spinkit.SpinKitView) bindings[14]
          , (android.widget.LinearLayout) bindings[7]
          , (android.widget.LinearLayout) bindings[13]
          );
        // confirmButton is a superclass field, so its plain tag is cleared only after super() has
        // stored it.
        this.confirmButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
        this.amount2000Button = (android.widget.Button) bindings[3];
        this.amount2000Button.setTag(null);
        this.amount3500Button = (android.widget.Button) bindings[4];
        this.amount3500Button.setTag(null);
        this.amount5000Button = (android.widget.Button) bindings[5];
        this.amount5000Button.setTag(null);

        // Stores this binding on the root under the keyed dataBinding tag, separate from the plain
        // tags cleared above.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each listener's id matches a case in onViewClick: 1 back, 2 confirm, 3 amount 2000, 4
        // amount 3500, 5 amount 5000.
        this.amount5000Click = new app.ui.click.ThrottledClick(this, 5);
        this.amount2000Click = new app.ui.click.ThrottledClick(this, 3);
        this.amount3500Click = new app.ui.click.ThrottledClick(this, 4);
        this.backClick = new app.ui.click.ThrottledClick(this, 1);
        this.confirmClick = new app.ui.click.ThrottledClick(this, 2);
        synchronized(this) {
            // Flag 1 (0x2) is set only here, so executeBindings() attaches the listeners once per binding.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void onViewClick(int id, android.view.View valuesView) {
        // Read once per click; the field is null until setFullBoardActivity runs, and every case
        // then does nothing.
        com.fenterix.fire.maxfre.uis.boardnum.FullBoardMoreActivity activity = fullBoardActivity;


        switch (id)
        {
            case 1: if ( activity != null) {
                    activity.onBackPressed();
                }
                break;
            case 2: if ( activity != null) {
                    // Opens the board with the entered amount, or reports an empty, zero or unreadable
                    // input (a sign alone, or a number too long for a long).
                    try {
                    // The text is parsed once for this check and again for the extra. Examples:
                    // "2000" passes and is sent as 2000; "0" parses to 0 and falls to the dialog;
                    // "-5" is nonzero and is sent as -5; "abc" throws, and the catch falls to the
                    // dialog.
                    if (!activity.binding.edtNumberCount.getText().toString().isEmpty()
                            && Long.valueOf(activity.binding.edtNumberCount.getText().toString()).longValue() != 0L) {
                        Intent intent = new Intent(activity, BoardNumberActivity.class);
                        // Long.valueOf yields a boxed Long, so Java picks the Serializable
                        // overload of putExtra over the long one.
                        intent.putExtra("AMOUNT_DIAS", Long.valueOf(activity.binding.edtNumberCount.getText().toString()));
                        activity.startActivity(intent);
                        // Leaving here skips the error dialog, so it shows only when the field is
                        // empty, parses to 0 or holds no number a long takes.
                        break;
                    }
                    } catch (NumberFormatException e) {
                    }
                    // The dialog gets a title, a message and an OK button whose listener is null.
                    app.binding.BindingHelpers.buildOkDialog(activity, R.string.error_input_tit,
                            activity.getString(R.string.error_input_mess), R.string.oke_txt, null).show();
                }
                break;
            case 3: if ( activity != null) {
                    // Preset buttons only fill the field; nothing is sent until confirm is
                    // pressed.
                    activity.binding.edtNumberCount.setText("2000");
                }
                break;
            case 5: if ( activity != null) {
                    activity.binding.edtNumberCount.setText("5000");
                }
                break;
            case 4: if ( activity != null) {
                    activity.binding.edtNumberCount.setText("3500");
                }
                break;
        }
    }
    // True while bindings are still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFullBoardActivity(com.fenterix.fire.maxfre.uis.boardnum.FullBoardMoreActivity FullBoardActivity) {
        this.fullBoardActivity = FullBoardActivity;
        synchronized(this) {
            // Sets only flag 0. executeBindings() attaches listeners on flag 1, so setting the activity does not
            // reattach them.
            dirtyFlags |= 0x1L;
        }
        // Notifies observers with property id 7 before the rebind is queued.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Attaches the click listeners on the first binding pass.
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copies and clears the flags under the lock, then works on the copy, so a setter
            // called mid-pass raises flags for the next pass.
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.confirmButton.setOnClickListener(this.confirmClick);
            this.backButton.setOnClickListener(this.backClick);
            this.amount2000Button.setOnClickListener(this.amount2000Click);
            this.amount3500Button.setOnClickListener(this.amount3500Click);
            this.amount5000Button.setOnClickListener(this.amount5000Click);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fullBoardActivity
        flag 1 (0x2L): null
    flag mapping end*/
}
