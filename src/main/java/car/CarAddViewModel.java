/*
 * Holds the car being edited in carInfo for the layout and turns the editor's clicks into
 * LiveEvents for CarAddActivity to act on. Only selectType does work here: it fetches the vehicle
 * types and either hands them on through carTypesEvent or reports the failure.
 */
package car;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.rescue.CarType;
import app.rescue.UserCar;
import app.rescue.api.RescueRepository;

import com.solsabex.rescue.R;

import event.LiveEvent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import viewmodel.BaseViewModel;

/**
 * The car being added or edited. The pickers and the save request belong to CarAddActivity: the
 * clicks only raise events for it, except the type list, which is loaded here first.
 */
public class CarAddViewModel extends BaseViewModel {
    public final MutableLiveData<UserCar> carInfo = new MutableLiveData<>();

    private final LiveEvent<Boolean> selectPlateEvent = new LiveEvent<>();
    private final LiveEvent<Boolean> selectBrandEvent = new LiveEvent<>();
    private final LiveEvent<List<CarType>> carTypesEvent = new LiveEvent<>();
    private final LiveEvent<Boolean> saveEvent = new LiveEvent<>();

    public void selectPlateName() {
        selectPlateEvent.setValue(true);
    }

    public void selectBrand() {
        selectBrandEvent.setValue(true);
    }

    /** Loads the vehicle types (getPVehicleType, cache first) and hands them to the picker. */
    public void selectType() {
        // Each tap sends its own request, and each successful answer posts the type list again.
        addDisposable(RescueRepository.getInstance().getCarTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // There are two failure paths: an answer without success shows the server's
                    // message, and a thrown error shows the fixed text of error_load_car_type
                    // instead of the exception's message.
                    if (result.isSuccess()) {
                        carTypesEvent.setValue(result.getData());
                    } else {
                        showError(result.getMsg());
                    }
                }, throwable -> showErrorRes(R.string.error_load_car_type)));
    }

    public void save() {
        saveEvent.setValue(true);
    }

    public LiveData<Boolean> getSelectPlateEvent() {
        return selectPlateEvent;
    }

    public LiveData<Boolean> getSelectBrandEvent() {
        return selectBrandEvent;
    }

    public LiveData<List<CarType>> getCarTypesEvent() {
        return carTypesEvent;
    }

    public LiveData<Boolean> getSaveEvent() {
        return saveEvent;
    }
}
