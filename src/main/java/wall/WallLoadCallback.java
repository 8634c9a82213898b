/*
 * Passes the wallpaper list reply to the screen's banner presenter. A non-empty list is stored on
 * the activity and showContent starts the banner request, while an empty list or a failed call
 * shows the fallback. When banned equals 100, nothing happens at all.
 */
package wall;

import com.fenterix.fire.maxfre.apx.CornerWallHd;
import com.fenterix.fire.maxfre.vwal.AllPhotosListActivity;

import api.ResultCallback;

public class WallLoadCallback implements ResultCallback {

    public final AllPhotosListActivity activity;

    public WallLoadCallback(AllPhotosListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object resp) {
        CornerWallHd response= (CornerWallHd) resp;
        if (response.data.banned!=100){
            if (!response.data.walls.isEmpty()){
                activity.wallpapers=response.data.walls;
                activity.presenter.showContent();
            }else {
                activity.presenter.showError();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        activity.presenter.showError();
    }
}
