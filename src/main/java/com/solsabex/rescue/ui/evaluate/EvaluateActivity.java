/*
 * Shows a case's photo slots in a three-column grid and lets the user fill an empty slot with an
 * image picked from the device gallery, with state held in CarViewModel. initData asks the view
 * model to load the case named by the "caseId" extra unless it already holds one, and initView
 * builds the grid adapter over viewModel.photos. Tapping an empty slot runs openGallery2, whose
 * result goes to applyMedia, which writes the chosen file path into that slot's WebUrl. LiveData
 * observers redraw the grid when photos change and close the screen after a successful commit.
 */
package com.solsabex.rescue.ui.evaluate;

import base.BaseActivity;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import app.rescue.WebUrl;

import app.binding.ActivityBaseBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorUIStyle;
import com.solsabex.rescue.R;

import com.gyf.immersionbar.ImmersionBar;

import car.CarViewModel;

import java.util.List;

import net.lorbeno.libmvvm.adapter.DataBindingAdapter;

import engine.PhotoEngine;

public class EvaluateActivity extends BaseActivity<CarViewModel, ActivityBaseBinding> {

    /**
     * Built in initView over viewModel.photos; the photo-change observer and applyMedia both call
     * notifyDataSetChanged on it, so it must be set before either of them runs.
     */
    public DataBindingAdapter<WebUrl> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluate;
    }

    @Override
    public Class<? extends CarViewModel> getViewModelClass() {
        return CarViewModel.class;
    }

    @Override
    public void initData() {
        super.initData();
        // A view model that already holds a case detail is left as it is, so the case is not
        // loaded a second time.
        if (viewModel.caseDetail.getValue() == null) {
            Intent intent = getIntent();
            // A missing extra gives 0, and loadCase is still called with it.
            long caseId = intent.getLongExtra("caseId", 0L);
            viewModel.loadCase(caseId);
        }
    }

    @Override
    public void observeLiveData() {
        super.observeLiveData();
        // The Boolean is not read; every emission redraws the whole grid.
        viewModel.getPhotosChanged().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                adapter.notifyDataSetChanged();
            }
        });
        // The emitted value is not checked; each emission shows the success message and closes the
        // screen.
        viewModel.getCommitSuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                messageHelper.showInfoRes(R.string.success_commit_evaluate);
                finish();
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        // White status bar with dark icons, and the window resizes when the soft keyboard opens.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .init();
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_back);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Each cell inflates item_photo for one entry of viewModel.photos, and the view model is
        // handed to the adapter as well.
        adapter = new DataBindingAdapter<>(R.layout.item_photo, viewModel.photos, viewModel);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                WebUrl photo = adapter.getItem(i);
                // Only an empty slot opens the picker; taps on a slot that already has an image
                // are ignored.
                if (photo.isEmpty()) {
                    openGallery2(photo);
                }
            }
        });
        // Runs after the adapter is attached, so any change it reports is shown in the grid.
        viewModel.refreshPhotos();
        // Keeps the keyboard closed when the screen opens, even if the layout has text fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * An empty result or a null slot changes nothing. For each item the path is chosen in this
     * order: compressed, then cropped, then original, then plain path. Every item writes into the
     * same slot, so with two results the slot ends up holding the second item's path.
     */
    public final void applyMedia(WebUrl photo, List<LocalMedia> result) {
        if (!result.isEmpty()) {
            for (LocalMedia media : result) {
                String path = "";
                if (media.isCompressed()) {
                    path = media.getCompressPath();
                } else if (media.isCut()) {
                    path = media.getCutPath();
                } else if (media.isOriginal()) {
                    path = media.getOriginalPath();
                } else {
                    path = media.getPath();
                }
                if (photo != null) {
                    photo.setUrl(path);
                    viewModel.refreshPhotos();
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Opens the picker for images only, with compression turned on; applyMedia checks for a
     * compressed path before any other.
     */
    public final void openGallery2(WebUrl photo) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(PhotoEngine.create())
                .setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle())
                .isCompress(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        applyMedia(photo, result);
                    }

                    // Cancelling leaves the slot empty and the grid as it was.
                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar back arrow behaves like the system back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
