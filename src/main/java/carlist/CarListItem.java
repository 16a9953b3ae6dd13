/*
 * Supplies the user's car list to the paged list base. requestPage fetches the cars and builds
 * brand and type objects from their ids and names before the rows see them. deleteCar removes a
 * car on the server and reloads the whole list when that succeeds. shouldLoadMore keeps its
 * default false, so the first answer is the whole list and loading more is never enabled.
 */
package carlist;

import app.rescue.ApiResult;
import app.rescue.CarBrand;
import app.rescue.CarType;
import app.rescue.UserCar;
import app.rescue.api.RescueRepository;

import base.BaseListViewModel;

import com.solsabex.rescue.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

/**
 * The user's own cars, read from getPlatUserCarInfoList each time (a deleted or saved car must show
 * at once, so the cache is not read first).
 */
public class CarListItem extends BaseListViewModel<UserCar> {

    @Override
    public Flowable<ApiResult<List<UserCar>>> requestPage(int page, int pageSize) {
        // The map sits in the stream before the base class's observeOn, so the objects are filled
        // in before any row binds.
        return RescueRepository.getInstance().getCars(true).map(result -> {
            if (result.getData() != null) {
                for (UserCar car : result.getData()) {
                    attachBrandAndType(car);
                }
            }
            return result;
        });
    }

    /**
     * The list carries brand and type as ids and names only; the rows and the editor read them as
     * CarBrand and CarType objects.
     */
    public static void attachBrandAndType(UserCar car) {
        // An existing object is kept, and an id of 0 is taken as none, so no empty brand is made;
        // brand id 12 and its name become a CarBrand carrying both.
        if (car.getBrand() == null && car.getCarBrand() != 0) {
            CarBrand brand = new CarBrand();
            brand.setId(car.getCarBrand());
            brand.setBrandName(car.getCarBrandName());
            car.setBrand(brand);
        }
        if (car.getType() == null && car.getCarType() != 0) {
            CarType type = new CarType();
            type.setId(car.getCarType());
            type.setContent(car.getCarTypeName());
            car.setType(type);
        }
    }

    /** Sends removePlatUserCarInfo; the list reloads when the server took it. */
    public void deleteCar(UserCar car) {
        // On success the whole list is fetched again instead of the row being dropped locally, so
        // what shows is what the server holds.
        addDisposable(RescueRepository.getInstance().removeCar(car)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        refresh();
                    } else {
                        // A refused delete shows the server's message; a thrown error shows
                        // error_delete_car.
                        showError(result.getMsg());
                    }
                }, throwable -> showErrorRes(R.string.error_delete_car)));
    }
}
