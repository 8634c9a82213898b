/*
 * Shows wallpapers in a two-column grid behind a banner presenter that reports loading, ad clicks
 * and ad removal back through BannerListener. onCreate wires the views, starts the wallpaper
 * request with a WallLoadCallback and hides the content. onAdDestroyed later hands the wallpapers
 * list to the adapter and reveals it. Tapping a tile opens DetailChangerActivity under request
 * code 2021, and after two successful returns the screen closes itself.
 */
package com.fenterix.fire.maxfre.vwal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenterix.fire.maxfre.R;
import com.fenterix.fire.maxfre.apx.EleWall;
import com.fenterix.fire.maxfre.apx.RsStarter;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;

import api.ApiClient;
import api.ApiService;
import api.BaseActivity;
import api.RxCallHelper;

import app.binding2.AllPhotosListBaseBinding;

import ads.banner.BannerAdPresenter;

import wall.WallLoadCallback;
import wall.WallpaperAdapter;

import kotlin.Unit;

import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.List;

public class AllPhotosListActivity extends BaseActivity implements BannerAdPresenter.BannerListener {
    public AllPhotosListBaseBinding binding;
    public List<EleWall> wallpapers = new ArrayList<>();
    public BannerAdPresenter presenter;
    public WallpaperAdapter adapter;
    /**
     * Holds the wallpaper request subscription so onDestroy can cancel it and stop callbacks
     * reaching a destroyed activity.
     */
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * needsRefresh records an ad click for onResume to act on; busy mirrors the presenter's
     * loading state and blocks Back while true.
     */
    public boolean needsRefresh, busy;
    /**
     * Number of OK results from the detail screen; it is never reset while the activity lives.
     */
    public int setCount;

    @Override
    public void onBackPressed() {
        if (!busy) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.list_vx_photos);
        binding.setActivity(this);

        presenter = new BannerAdPresenter(this);

        presenter.listener = this;

        presenter.setViews(binding.spinner, binding.bannerLayout, binding.photoList, binding.headerLayout, binding.frameContainer);


        // GridLayoutManager extends LinearLayoutManager, so the two-span grid fits this variable
        // type; vertical orientation makes rows scroll downward.
        LinearLayoutManager layoutManager = new GridLayoutManager(this,2);

        layoutManager.setOrientation(RecyclerView.VERTICAL);

        adapter = new WallpaperAdapter();

        binding.photoList.setLayoutManager(layoutManager);

        binding.photoList.setItemAnimator(new DefaultItemAnimator());

        binding.photoList.setAdapter(adapter);

        adapter.onItemClick = new kotlin.jvm.functions.Function3<View, EleWall, Integer, Unit>() {
            @Override
            public Unit invoke(View view, EleWall wall, Integer position) {

                Intent it = new Intent( AllPhotosListActivity.this,  DetailChangerActivity.class);
                it.putExtra("WALL_SET_ARG", wall);
                // The same code 2021 is matched in onActivityResult.
                AllPhotosListActivity.this.startActivityForResult(it, 2021);

                return Unit.INSTANCE;
            }
        };


        presenter.showLoading();


        ApiService api = ApiClient.getInstance(this, true).createApi();

        RsStarter reqRef = new RsStarter();

        // The key comes from stored preferences, and the package name identifies this app to the
        // service.
        reqRef.ads_key_id = Prefs.getString("ResKey", "");
        reqRef.con_provider = false;
        reqRef.version_app = 11;
        reqRef.pack_id = this.getPackageName();

        io.reactivex.disposables.Disposable disposable = RxCallHelper.subscribeWithCallback(api.hdWallpapers(reqRef), new WallLoadCallback(AllPhotosListActivity.this));
        disposables.add(disposable);

        // The grid area stays hidden until onAdDestroyed shows it.
        binding.parentLayout.setVisibility(View.GONE);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.destroyAdView();
        // Disposing the composite cancels a wallpaper request still in flight, and anything added
        // to it afterwards is disposed at once.
        disposables.dispose();
    }

    @Override
    public void onInternetConnected() {
        if (checkInternetNotifier != null) {
            checkInternetNotifier.onConnected();
        }
    }

    @Override
    public void onInternetDisconnected() {

        if (checkInternetNotifier != null) {
            checkInternetNotifier.onDisconnected();
        }
    }

    @Override
    public void onAdLoadChanged(boolean hasAdView) {

    }

    @Override
    public void onAdClickChanged(boolean hasAdClick) {
        // Remembered so the next onResume removes the ad view.
        needsRefresh = hasAdClick;
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        this.busy = isLoading;
    }

    @Override
    public void onAdDestroyed() {
        // The adapter gets whatever wallpapers holds at this point, then the hidden content
        // becomes visible.
        adapter.setElementsDatas(wallpapers);

        binding.parentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (needsRefresh) {
            presenter.destroyAdView();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Counts only returns under the detail request code with RESULT_OK. The first makes
        // setCount 1 and shows the toast; the second makes it 2, toasts again and closes this
        // screen.
        if (requestCode == 2021 && resultCode == RESULT_OK) {
            setCount++;


            Toast.makeText(this, "Wallpaper set successfully", Toast.LENGTH_SHORT).show();


            if (setCount >= 2) {
                finish();
            }
        }
    }
}
