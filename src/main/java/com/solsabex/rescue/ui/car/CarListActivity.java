/*
 * Lists the user's cars and routes the add, edit and delete actions raised by the CarListItem view
 * model. Adding and editing both open CarAddActivity with request code 1, passing the car under
 * the carInfo extra only when editing. When that screen returns RESULT_OK, the view model
 * refreshes the list. Deleting asks for confirmation in a dialog before calling deleteCar on the
 * view model.
 */
package com.solsabex.rescue.ui.car;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseListActivity;

import app.binding.BaseListToolbarBinding;

import app.rescue.UserCar;

import com.solsabex.rescue.R;

import androidx.appcompat.app.AlertDialog;

import carlist.CarListItem;

import com.gyf.immersionbar.ImmersionBar;

import base.BaseListViewModel;

import java.util.List;

public class CarListActivity extends BaseListActivity<UserCar, BaseListToolbarBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_car_list;
    }

    @Override
    public Class<? extends BaseListViewModel<UserCar>> getViewModelClass() {
        // CarListItem serves as this screen's list view model; showDeleteDialog looks it up again
        // by this class to call deleteCar.
        return CarListItem.class;
    }

    @Override
    public void observeLiveData() {
        super.observeLiveData();

        viewModel.getAddEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                openCarEditor(null);
            }
        });

        viewModel.getListData().observe(this, new Observer<List<UserCar>>() {
            @Override
            public void onChanged(List<UserCar> userCars) {
                // The tvEmpty text is shown only while the loaded list is empty.
                binding.tvEmpty.setVisibility(userCars.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });

        // The adapter's empty layout may be missing; when present, tapping it starts adding a new
        // car, like the add event.
        View emptyLayout = listController.getAdapter().getEmptyLayout();
        if (emptyLayout != null) {
            emptyLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openCarEditor(null);
                }
            });
        }

        viewModel.getDeleteEvent().observe(this, new Observer<UserCar>() {
            @Override
            public void onChanged(UserCar userCar) {
                showDeleteDialog(userCar);
            }
        });

        // Edit and delete events carry the tapped car; a delete goes through a confirmation dialog
        // first.
        viewModel.getEditEvent().observe(this, new Observer<UserCar>() {
            @Override
            public void onChanged(UserCar userCar) {
                openCarEditor(userCar);
            }
        });
    }

    @Override
    public void initView() {
        super.initView();

        ImmersionBar.with(this).fitsSystemWindows(false).statusBarColor(R.color.white).statusBarDarkFont(true).keyboardEnable(true).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE).init();

        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // 设置默认的返回按键
            actionBar.setHomeAsUpIndicator(R.drawable.ic_back);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        binding.tvTitle.setText(R.string.title_my_car);
    }

    @Override
    public int getEmptyLayoutId() {
        return R.layout.item_car_empty;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_car;
    }

    @Override
    public RecyclerView getRecyclerView() {
        // The layout manager is attached each time the base class asks for the RecyclerView.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        return binding.recyclerView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Add and edit both use request code 1, and no result data is needed because
        // CarAddActivity finishes without any; the refresh reloads the list through the view
        // model.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            viewModel.refresh();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final void showDeleteDialog(UserCar userCar) {
        if (userCar == null) {
            return;
        }

        // The plate prefix and plate number fill the format string's two placeholders in that
        // order.
        String msg = String.format(getString(R.string.format_delete_car), userCar.getCarPlateName(), userCar.getCarPlateNumber());
        new AlertDialog.Builder(CarListActivity.this)
                .setTitle(R.string.title_delete_car)
                .setMessage(msg)
                .setCancelable(true)
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The view model is fetched by class at click time; if that lookup gives
                        // null, the car is not deleted.
                        CarListItem item = getViewModel(CarListItem.class);
                        if (item != null) {
                            item.deleteCar(userCar);
                        }
                    }
                })
                .create()
                .show();
    }

    public final void openCarEditor(UserCar userCar) {
        Intent intent = new Intent(this, CarAddActivity.class);
        // A null car opens an empty editor, which then creates a new car with the preset plate
        // prefix.
        if (userCar != null) {
            intent.putExtra("carInfo", userCar);
        }
        startActivityForResult(intent, 1);
    }
}
