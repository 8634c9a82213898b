/*
 * Abstract data-binding holder for the photo list screen. It keeps final references to the
 * layout's views, which a subclass constructor passes in, and a mutable activity field that the
 * subclass fills through setActivity. ViewDataBinding supplies the rebind machinery, while the
 * subclass decides which slots of its bindings array feed each view.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenterix.fire.maxfre.vwal.AllPhotosListActivity;
import com.github.ybq.android.spinkit.SpinKitView;

public abstract class AllPhotosListBaseBinding extends ViewDataBinding {
    public final FrameLayout frameContainer;
    public final View divider;
    public final LinearLayout headerLayout;
    public final SpinKitView spinner;
    public final LinearLayout parentLayout;
    public final LinearLayout bannerLayout;
    public final RecyclerView photoList;
    /**
     * Stays null until setActivity runs, so any click code that reads it must check for null
     * first.
     */
    public AllPhotosListActivity activity;

    /**
     * Views are stored in parameter order, so a subclass must pass them in exactly this order.
     * Swapping two LinearLayout arguments would still compile but would bind the wrong view.
     */
    public AllPhotosListBaseBinding(Object bindingComponent, View container, int id, FrameLayout frameContainer, View divider, LinearLayout headerLayout, SpinKitView spinner, LinearLayout parentLayout, LinearLayout bannerLayout, RecyclerView photoList) {
        super(bindingComponent, container, id);
        this.frameContainer = frameContainer;
        this.divider = divider;
        this.headerLayout = headerLayout;
        this.spinner = spinner;
        this.parentLayout = parentLayout;
        this.bannerLayout = bannerLayout;
        this.photoList = photoList;
    }

    public abstract void setActivity(AllPhotosListActivity activity);
}
