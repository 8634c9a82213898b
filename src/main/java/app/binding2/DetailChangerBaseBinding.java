/*
 * Abstract holder for a wall detail screen's back button, plus the activity and wall item that the
 * subclass binds. The two abstract setters leave storage and rebinding to that subclass.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.fenterix.fire.maxfre.apx.EleWall;
import com.fenterix.fire.maxfre.vwal.DetailChangerActivity;

public abstract class DetailChangerBaseBinding extends ViewDataBinding {
    public final Button backButton;
    public DetailChangerActivity mactivity;
    public EleWall meleWall;

    public DetailChangerBaseBinding(Object bindingComponent, View root, int localFieldCount, Button backButton) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
    }

    public abstract void setActivity(DetailChangerActivity DetailChangerActivity);

    public abstract void setEleWall(EleWall EleWall);
}
