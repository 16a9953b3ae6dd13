/*
 * Declares the car data operations: batch inserts for brands, vehicle types, user cars and
 * contacts, per-user deletes of cars and contacts, and reads of all brands and types or of one
 * user's cars and contacts.
 */
package app.dao;

import app.rescue.LinkMan;
import app.rescue.CarType;
import app.rescue.CarBrand;
import app.rescue.UserCar;

import java.util.List;

public interface CarDao {
    void insertCarBrands(List<CarBrand> carBrands);

    void deleteCarInfosByUser(long userId);

    void insertVehicleTypes(List<CarType> types);
    List<CarBrand> getAllCarBrands();
    List<UserCar> getCarInfosByUser(long userId);
    List<CarType> getAllVehicleTypes();
    void insertCarInfos(List<UserCar> carInfos);
    void deleteLinkMenByUser(long userId);

    void insertLinkMen(List<LinkMan> linkMan);

    List<LinkMan> getLinkMenByUserAndDistinguish(long userId, int distinguish);
}
