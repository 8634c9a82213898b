/*
 * Holds the wall item shown by the layout; setWall is the only entry point, and EleWallBinding
 * implements it to store the item and rebind.
 */
package app.binding2;

import androidx.databinding.ViewDataBinding;

import com.fenterix.fire.maxfre.apx.EleWall;

public abstract class EleWallBaseBinding extends ViewDataBinding {

    public EleWall wall;

    
    public EleWallBaseBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    
    public abstract void setWall(EleWall wall);
    
}
