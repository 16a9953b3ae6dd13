/*
 * Edits a car, either a new one or one passed in by the list screen, and saves it through
 * RescueRepository. The view model's carInfo holds the car being edited. The brand, type and
 * plate-prefix pickers change that object and set it back into carInfo, which runs
 * refreshSaveState to enable the save button only when every required field is filled. Button taps
 * arrive as view model events observed here. The brand picker is a separate activity whose result
 * returns through onActivityResult, and a successful save finishes with RESULT_OK so the caller
 * can reload.
 */
package com.solsabex.rescue.ui.car;

import base.BaseActivity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.Observer;

import app.binding.BaseCarInfoBinding;

import app.rescue.ApiResult;
import app.rescue.CarBrand;
import app.rescue.CarType;
import app.rescue.UserCar;
import app.rescue.api.RescueRepository;

import com.solsabex.rescue.R;

import car.CarAddViewModel;

import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import log.LogUtil;

import util.ViewUtil;

public class CarAddActivity extends BaseActivity<CarAddViewModel, BaseCarInfoBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_car_add;
    }

    @Override
    public Class<? extends CarAddViewModel> getViewModelClass() {
        return CarAddViewModel.class;
    }

    @Override
    public void initData() {
        super.initData();

        // Only fills carInfo while it is still empty, so a car already being edited is not
        // replaced by the intent's copy.
        if (viewModel.carInfo.getValue() == null) {
            UserCar userCar = null;
            Intent intent = getIntent();
            if (intent != null) {
                // The car is read from the carInfo extra, the key CarListActivity uses when it
                // opens this screen for editing.
                userCar = intent.getParcelableExtra("carInfo");
            }

            // No car in the intent means a new car, which starts with the preset plate prefix; a
            // passed-in car switches the title to the edit text instead.
            if (userCar == null) {
                userCar = new UserCar();
                userCar.setCarPlateName("浙");
            } else {
                binding.tvTitle.setText(R.string.edit_car);
            }

            viewModel.carInfo.setValue(userCar);
        }
    }

    @Override
    public void observeLiveData() {
        super.observeLiveData();

        // Each view model event maps to one UI action here; the Boolean payloads of these events
        // are ignored.
        viewModel.getSelectBrandEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                startBrandSelect();
            }
        });

        viewModel.getCarTypesEvent().observe(this, new Observer<List<CarType>>() {
            @Override
            public void onChanged(List<CarType> carTypes) {
                selectType(carTypes);
            }
        });

        viewModel.getSelectPlateEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                selectPlate();
            }
        });

        // Every emission of carInfo, including re-setting the same object after a picker change,
        // re-checks whether saving is allowed.
        viewModel.carInfo.observe(this, new Observer<UserCar>() {
            @Override
            public void onChanged(UserCar userCar) {
                refreshSaveState();
            }
        });

        // The plate number is written into carInfo's car in place, without an emission, so typing
        // it re-checks whether saving is allowed as well.
        binding.etPlateNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshSaveState();
            }
        });

        viewModel.getSaveEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                saveCar();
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
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the brand picker started in startBrandSelect; any other result goes to
        // the superclass.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            CarBrand carBrand = data.getParcelableExtra("carBrand");
            UserCar userCar = viewModel.carInfo.getValue();
            if (userCar != null) {
                userCar.setBrand(carBrand);
                // Setting the same, now changed, car back into carInfo is what makes its observer
                // run refreshSaveState.
                viewModel.carInfo.setValue(userCar);
            }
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

    /**
     * No result data is sent; CarListActivity only checks for RESULT_OK on request code 1 before
     * refreshing its list.
     */
    public final void finishWithResult() {
        setResult(RESULT_OK);
        finish();
    }

    public final void startBrandSelect() {
        Intent intent = new Intent(this, CarBrandSelectActivity.class);
        startActivityForResult(intent, 1);
    }

    public final void selectPlate() {
        UserCar userCar = viewModel.carInfo.getValue();
        if (userCar == null) {
            return;
        }

        // split with an empty pattern gives one single-character string per character, so each
        // character becomes one picker option.
        String[] array = "京津晋冀蒙辽吉黑沪苏浙皖闽赣鲁豫鄂湘粤桂琼渝川贵云藏陕甘青宁新警学港澳挂试超领".split("");
        List<String> plates = new ArrayList<>();
        Collections.addAll(plates, array);

        // The car's current prefix is passed as the preselected value; only the first selected
        // entry is used, and a null or empty selection changes nothing.
        ViewUtil.showPicker(this, R.string.title_select_car_no, plates,
                userCar.getCarPlateName(), new ViewUtil.OnSelectListener<String>() {
                    @Override
                    public void onSelect(List<String> selected) {
                        if (selected != null && !selected.isEmpty()) {
                            userCar.setCarPlateName(selected.get(0));
                            viewModel.carInfo.setValue(userCar);
                        }
                    }
                });
    }

    public final void selectType(List<CarType> types) {
        UserCar userCar = viewModel.carInfo.getValue();
        if (userCar == null) {
            return;
        }

        // Types come from the view model's carTypes event; a null or empty selection leaves the
        // car's type unchanged.
        ViewUtil.showPicker(this, R.string.title_select_car_type, types,
                userCar.getType(), new ViewUtil.OnSelectListener<CarType>() {
                    @Override
                    public void onSelect(List<CarType> selected) {
                        if (selected != null && !selected.isEmpty()) {
                            userCar.setType(selected.get(0));
                            viewModel.carInfo.setValue(userCar);
                        }
                    }
                });
    }

    public final void saveCar() {
        UserCar userCar = viewModel.carInfo.getValue();
        if (userCar == null) {
            return;
        }

        // The request runs on the io scheduler and its result is handled on the main thread,
        // because both outcomes touch the UI by finishing or showing a warning.
        RescueRepository.getInstance().saveCar(userCar)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<ApiResult<String>>() {
                    @Override
                    public void accept(ApiResult<String> result) throws Throwable {
                        if (result.isSuccess()) {
                            finishWithResult();
                        } else {
                            // A failed ApiResult keeps the screen open and shows the server's
                            // message, whereas a thrown error shows a fixed save-failed string.
                            messageHelper.showWarning(result.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        LogUtil.error(throwable);
                        messageHelper.showWarningRes(R.string.error_save_car);
                    }
                });
    }

    public final void refreshSaveState() {
        UserCar userCar = viewModel.carInfo.getValue();
        boolean enabled = false;
        // All four fields must be set: for example, a prefix with an empty plate number, or a car
        // without a brand or type, leaves the button disabled.
        if (userCar != null
                && (!TextUtils.isEmpty(userCar.getCarPlateName()))
                && !TextUtils.isEmpty(userCar.getCarPlateNumber())
                && (userCar.getBrand() != null)
                && (userCar.getType() != null)) {
            enabled = true;
        }

        binding.btnSave.setEnabled(enabled);
    }
}
