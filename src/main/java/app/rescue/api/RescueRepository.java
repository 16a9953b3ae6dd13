/*
 * Turns app-level calls into requests on the Retrofit service from ApiClient and returns each
 * response as a Flowable of ApiResult. It attaches the session token and other values held by
 * RescueApp, such as the user id and facility id. Paged list endpoints are reshaped so callers get
 * a plain row list with the page total in the result's count. Car brands, vehicle types, service
 * types, cars and addresses go through a read-through cache in RescueDB: the local query runs
 * first, and the network is asked when the cache yields nothing or, for cars and addresses, when
 * the caller forces it. A successful network list is written back before it is emitted. One shared
 * instance is reached through getInstance.
 */
package app.rescue.api;

import android.text.TextUtils;

import app.rescue.ApiResult;
import app.rescue.CarBrand;
import app.rescue.CarType;
import app.rescue.CaseNotice;
import app.rescue.CaseRecord;
import app.rescue.LinkMan;
import app.rescue.LoginSession;
import app.rescue.OrderInfo;
import app.rescue.PageData;
import app.rescue.PriceQuote;
import app.rescue.RescueOrder;
import app.rescue.ScorePoint;
import app.rescue.UserCar;
import app.rescue.WeChatPayInfo;
import app.rescue.WebUrl;

import cn.jpush.android.api.JPushInterface;

import com.solsabex.rescue.RescueApp;
import com.solsabex.rescue.database.RescueDB;

import exception.TokenMissingException;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import util.ViewUtil;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import static io.reactivex.rxjava3.schedulers.Schedulers.io;
import static io.reactivex.rxjava3.core.BackpressureStrategy.BUFFER;

/**
 * Wraps RescueService calls. Most methods first read the session token from RescueApp. A null or
 * empty token returns Flowable.error(new TokenMissingException()) and builds no request. loginByToken,
 * login, getKeyExpiration, sendSms and submitCooperation skip that check.
 */
public class RescueRepository {

    /**
     * The constructor is public, so callers can build instances besides the shared one; the class
     * has no fields, so every instance behaves the same.
     */
    public RescueRepository() {
    }

    /**
     * Returns the instance created when InstanceHolder is first initialised; the JVM runs class
     * initialisation once, so every caller gets the same object without locking.
     */
    public static RescueRepository getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The token is read when this method runs, not on subscription, so a later login or logout
     * does not change a Flowable that was already built.
     */
    public Flowable<ApiResult<String>> cancelCase(long caseId) {
        String tokenCode = RescueApp.getInstance().getToken();
        if (TextUtils.isEmpty(tokenCode)) {
            return Flowable.error(new TokenMissingException());
        }
        return ApiClient.getService().cancelCase(tokenCode, caseId);
    }


    /**
     * Nothing is cached here; Retrofit Flowables are cold, so each subscription to the returned
     * Flowable sends the request again.
     */
    public Flowable<ApiResult<Long>> getNoPayOrder() {
        String tokenCode = RescueApp.getInstance().getToken();
        if (TextUtils.isEmpty(tokenCode)) {
            return Flowable.error(new TokenMissingException());
        }
        return ApiClient.getService().getNoPayOrder(tokenCode);
    }

    /**
     * Unwraps the paged response. On success the rows become the data and the page total goes to
     * count, so a page of 10 rows out of 37 gives data of 10 items and count 37. A success with no
     * page gives an empty list with count left unset. A failure keeps only the code and message.
     */
    public Flowable<ApiResult<List<RescueOrder>>> getOrders() {
        String tokenCode = RescueApp.getInstance().getToken();
        if (TextUtils.isEmpty(tokenCode)) {
            return Flowable.error(new TokenMissingException());
        }
        return ApiClient.getService()
                .getOrders(tokenCode)
                .map(new Function<ApiResult<PageData<RescueOrder>>, ApiResult<List<RescueOrder>>>() {
                    @Override
                    public ApiResult<List<RescueOrder>> apply(ApiResult<PageData<RescueOrder>> result) throws Throwable {
                        if (result.isSuccess()) {
                            PageData<RescueOrder> pageInfo = result.getData();
                            if (pageInfo != null) {
                                ApiResult<List<RescueOrder>> apiResult = ApiResult.success(pageInfo.getRows());
                                apiResult.setCount(pageInfo.getTotal());
                                return apiResult;
                            } else {
                                return ApiResult.success(Collections.emptyList());
                            }
                        } else {
                            return ApiResult.error(result.getCode(), result.getMsg());
                        }
                    }
                });
    }


    /**
     * Unlike most methods, the token is the caller's argument rather than the one held by
     * RescueApp, and it is passed on without the empty check.
     */
    public Flowable<ApiResult<Integer>> getKeyExpiration(@retrofit2.http.Field("tokenCode") String tokenCode) {
        return ApiClient.getService().getKeyExpiration(tokenCode);
    }


    /**
     * The current user id and facility id from RescueApp are sent along with the token; both are
     * read when this method runs.
     */
    public Flowable<ApiResult<String>> clientCancel() {
        String tokenCode = RescueApp.getInstance().getToken();
        if (TextUtils.isEmpty(tokenCode)) {
            return Flowable.error(new TokenMissingException());
        }
        return ApiClient.getService().clientCancel(tokenCode, RescueApp.getInstance().userId, RescueApp.getInstance().getFacId());
    }




    /**
     * Only the car's id is sent; car must not be null, since its id is read before any request is
     * built.
     */
    public Flowable<ApiResult<String>> removeCar(UserCar car) {
        String tokenCode = RescueApp.getInstance().getToken();
        if (TextUtils.isEmpty(tokenCode)) {
            return Flowable.error(new TokenMissingException());
        }
        return ApiClient.getService().removeCar(tokenCode, car.getId());
    }


    /**
     * Sends both the address's distinguish value and its id; address must not be null.
     */
    public Flowable<ApiResult<String>> removeAddress(LinkMan address) {
        String tokenCode = RescueApp.getInstance().getToken();
        if (TextUtils.isEmpty(tokenCode)) {
            return Flowable.error(new TokenMissingException());
        }
        return ApiClient.getService().removeAddress(tokenCode, address.getDistinguish(), address.getId());
    }

    /**
     * Uses the same unwrapping as getOrders. The boxed filters startTime through status may be
     * null, and Retrofit leaves null fields out of the form.
     */
    public Flowable<ApiResult<List<RescueOrder>>> getCases(String startTime, String endTime, Integer serviceItem, String search, Integer status, int pageSize, int pageNumber) {
        String tokenCode = RescueApp.getInstance().getToken();
        if (TextUtils.isEmpty(tokenCode)) {
            return Flowable.error(new TokenMissingException());
        }
        return ApiClient.getService()
                .getCases(tokenCode, startTime, endTime, serviceItem, search, status, pageSize, pageNumber)
                .map(new Function<ApiResult<PageData<RescueOrder>>, ApiResult<List<RescueOrder>>>() {
                    @Override
                    public ApiResult<List<RescueOrder>> apply(ApiResult<PageData<RescueOrder>> result) throws Throwable {
                        if (result.isSuccess()) {
                            PageData<RescueOrder> pageInfo = result.getData();
                            if (pageInfo != null) {
                                ApiResult<List<RescueOrder>> apiResult = ApiResult.success(pageInfo.getRows());
                                apiResult.setCount(pageInfo.getTotal());
                                return apiResult;
                            } else {
                                return ApiResult.success(Collections.emptyList());
                            }
                        } else {
                            return ApiResult.error(result.getCode(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * Brands stored in the car info DAO are returned without a request. Otherwise page 1 of up to
     * 1000 brands, with no search text, is fetched and stored.
     */
    public Flowable<ApiResult<List<CarBrand>>> getCarBrands() {
        String tokenCode = RescueApp.getInstance().getToken();
        if (TextUtils.isEmpty(tokenCode)) {
            return Flowable.error(new TokenMissingException());
        }
        // The local source emits only a non-empty cached list and always completes, so an empty
        // cache contributes nothing. It is joined with the network source through Flowable.concat and then
        // take(1L).
        return Flowable.concat(Flowable.create(new FlowableOnSubscribe<ApiResult<List<CarBrand>>>() {
                            @Override
                            public void subscribe(FlowableEmitter<ApiResult<List<CarBrand>>> emitter) throws Throwable {
                                // The trailing subscribeOn(io()) puts this DB read on an io thread
                                // rather than the caller's thread.
                                List<CarBrand> carBrands = RescueDB.getInstance().getCarInfoDao().getAllCarBrands();
                                if (carBrands != null && !carBrands.isEmpty()) {
                                    emitter.onNext(ApiResult.success(carBrands));
                                }
                                emitter.onComplete();
                            }
                        }, BUFFER), ApiClient.getService()
                        .getCarBrands(tokenCode, 1000, 1, null)
                        .subscribeOn(io())
                        .observeOn(io())
                        .map(new Function<ApiResult<List<CarBrand>>, ApiResult<List<CarBrand>>>() {
                            @Override
                            public ApiResult<List<CarBrand>> apply(ApiResult<List<CarBrand>> result) throws Throwable {
                                // Only a successful, non-null list is written, so a failed
                                // response leaves earlier cached brands in place; the result is
                                // emitted either way. Brands are inserted without clearing old
                                // rows first, unlike the cars and addresses refresh.
                                if (result.isSuccess() && result.getData() != null) {
                                    RescueDB.getInstance().getCarInfoDao().insertCarBrands(result.getData());
                                }
                                return result;
                            }
                        })
        ).take(1L).subscribeOn(io());
    }

    /**
     * With fromWebApi true the cache read is skipped, but the cache is still refreshed from the
     * response. With false, the stored cars for the current user come first and the network is
     * used only when none are stored.
     */
    public Flowable<ApiResult<List<UserCar>>> getCars(boolean fromWebApi) {
        String tokenCode = RescueApp.getInstance().getToken();
        if (TextUtils.isEmpty(tokenCode)) {
            return Flowable.error(new TokenMissingException());
        }
        // userId is captured here and used by both the DB read and the cache refresh, so both act
        // on the user who was current when the method was called.
        long userId = RescueApp.getInstance().userId;
        Flowable<ApiResult<List<UserCar>>> fromDB = Flowable.create(new FlowableOnSubscribe<ApiResult<List<UserCar>>>() {
                    @Override
                    public void subscribe(FlowableEmitter<ApiResult<List<UserCar>>> emitter) throws Throwable {
                        List<UserCar> cars = RescueDB.getInstance().getCarInfoDao().getCarInfosByUser(userId);
                        if (cars != null && !cars.isEmpty()) {
                            emitter.onNext(ApiResult.success(cars));
                        }
                        emitter.onComplete();
                    }
                }, BUFFER);
        Flowable<ApiResult<List<UserCar>>> fromWeb =
                ApiClient.getService().getCars(tokenCode)
                        .subscribeOn(io())
                        .observeOn(io())
                        .map(new Function<ApiResult<List<UserCar>>, ApiResult<List<UserCar>>>() {
                            @Override
                            public ApiResult<List<UserCar>> apply(ApiResult<List<UserCar>> result) throws Throwable {
                                if (result.isSuccess() && result.getData() != null) {
                                    // The user's stored cars are deleted before the new list is
                                    // inserted, so cars removed on the server also leave the
                                    // cache. A failed result or one with null data skips both
                                    // steps.
                                    RescueDB.getInstance().getCarInfoDao().deleteCarInfosByUser(userId);
                                    RescueDB.getInstance().getCarInfoDao().insertCarInfos(result.getData());
                                }
                                return result;
                            }
                        });

        if (fromWebApi) {
            return fromWeb.subscribeOn(io());
        } else {
            // take(1L) stops after the first result, so when the cache has cars the network source
            // is never subscribed and no request is sent.
            return Flowable.concat(fromDB, fromWeb).take(1L).subscribeOn(io());
        }
    }

    public Flowable<ApiResult<PriceQuote>> getEstimatedPrice(Double gokm, Double workkm, Double backkm, Integer serviceItem, Integer type) {
        String tokenCode = RescueApp.getInstance().getToken();
        if (TextUtils.isEmpty(tokenCode)) {
            return Flowable.error(new TokenMissingException());
        }
        return ApiClient.getService().getEstimatedPrice(tokenCode, RescueApp.getInstance().getFacId(), gokm, workkm, backkm, serviceItem, type);
    }

    public Flowable<ApiResult<CaseRecord>> getEvaluateInfo(long caseId) {
        String tokenCode = RescueApp.getInstance().getToken();
        if (TextUtils.isEmpty(tokenCode)) {
            return Flowable.error(new TokenMissingException());
        }
        return ApiClient.getService().getEvaluateInfo(tokenCode, caseId);
    }

    /**
     * Follows the same cache pattern as getCars, with the DB query narrowed to the current user
     * and the given distinguish value; fromWebApi true skips the cache read.
     */
    public Flowable<ApiResult<List<LinkMan>>> getAddresses(int distinguish, boolean fromWebApi) {
        String tokenCode = RescueApp.getInstance().getToken();
        if (TextUtils.isEmpty(tokenCode)) {
            return Flowable.error(new TokenMissingException());
        }
        long userId = RescueApp.getInstance().userId;
        Flowable<ApiResult<List<LinkMan>>> fromDB = Flowable.create(new FlowableOnSubscribe<ApiResult<List<LinkMan>>>() {
                    @Override
                    public void subscribe(FlowableEmitter<ApiResult<List<LinkMan>>> emitter) throws Throwable {
                        List<LinkMan> addresses = RescueDB.getInstance().getCarInfoDao().getLinkMenByUserAndDistinguish(userId, distinguish);
                        if (addresses != null && !addresses.isEmpty()) {
                            emitter.onNext(ApiResult.success(addresses));
                        }
                        emitter.onComplete();
                    }
                }, BUFFER);

        Flowable<ApiResult<List<LinkMan>>> fromWeb = ApiClient.getService().getAddresses(tokenCode, distinguish)
                .subscribeOn(io())
                .observeOn(io())
                .map(new Function<ApiResult<List<LinkMan>>, ApiResult<List<LinkMan>>>() {
                    @Override
                    public ApiResult<List<LinkMan>> apply(ApiResult<List<LinkMan>> result) throws Throwable {
                        if (result.isSuccess() && result.getData() != null) {
                            // The refresh deletes the user's stored addresses through
                            // deleteLinkMenByUser, which takes only the user id, and then inserts
                            // the fetched list.
                            RescueDB.getInstance().getCarInfoDao().deleteLinkMenByUser(userId);
                            RescueDB.getInstance().getCarInfoDao().insertLinkMen(result.getData());
                        }
                        return result;
                    }
                });
        if (fromWebApi) {
            return fromWeb.subscribeOn(io());
        } else {
            return Flowable.concat(fromDB, fromWeb).take(1L).subscribeOn(io());
        }
    }

    /**
     * Cache-first like getCarBrands, followed by a filter that keeps only a fixed set of service
     * types.
     */
    public Flowable<ApiResult<List<ScorePoint>>> getServiceTypes() {
        String tokenCode = RescueApp.getInstance().getToken();
        if (TextUtils.isEmpty(tokenCode)) {
            return Flowable.error(new TokenMissingException());
        }
        return Flowable.concat(Flowable.create(new FlowableOnSubscribe<ApiResult<List<ScorePoint>>>() {
                            @Override
                            public void subscribe(FlowableEmitter<ApiResult<List<ScorePoint>>> emitter) throws Throwable {
                                // Service types are cached unfiltered. The filter below runs on
                                // whichever result passes take(1L), cached or fresh.
                                List<ScorePoint> serviceTypes = RescueDB.getInstance().getServiceTypeDao().getAllServiceTypes();
                                if (serviceTypes != null && !serviceTypes.isEmpty()) {
                                    emitter.onNext(ApiResult.success(serviceTypes));
                                }
                                emitter.onComplete();
                            }
                        }, BUFFER),
                        ApiClient.getService().getServiceTypes(tokenCode)
                                .subscribeOn(io())
                                .observeOn(io())
                                .map(new Function<ApiResult<List<ScorePoint>>, ApiResult<List<ScorePoint>>>() {
                                    @Override
                                    public ApiResult<List<ScorePoint>> apply(ApiResult<List<ScorePoint>> result) throws Throwable {
                                        if (result.isSuccess() && result.getData() != null) {
                                            // The full list is stored unfiltered, so the filter
                                            // below alone decides what is shown, whether the data
                                            // came from the cache or the network.
                                            RescueDB.getInstance().getServiceTypeDao().insertServiceTypes(result.getData());
                                        }
                                        return result;
                                    }
                                }))
                .take(1L)
                .map(new Function<ApiResult<List<ScorePoint>>, ApiResult<List<ScorePoint>>>() {
                    @Override
                    public ApiResult<List<ScorePoint>> apply(ApiResult<List<ScorePoint>> result) throws Throwable {
                        // Filtering happens only on a successful result with non-null data.
                        if (result.isSuccess() && result.getData() != null) {
                            List<ScorePoint> filtered = new ArrayList<>();
                            //过滤一下，最终只显示这些项
                            String[] shownTypes = new String[]{
                                    "新车运送",
                                    "二手车",
                                    "拖车-故障",
                                    "拖车-事故",
                                    "顺风车",
                                    "路修-搭电",
                                    "路修-换胎",
                                    "移库",
                            };
                            // The outer loop runs over shownTypes, so the output order follows
                            // that array rather than the server's. An item whose content matches
                            // no entry is dropped, and items sharing a matching content all
                            // appear. For data with contents [C, A, Z], where the array lists A
                            // before C and does not list Z, the result is [A, C].
                            for (String shownType : shownTypes) {
                                for (ScorePoint temp : result.getData()) {
                                    if (shownType.equals(temp.getContent())) {
                                        filtered.add(temp);
                                    }
                                }
                            }
                            // If nothing matches, the filtered list is empty and is still wrapped
                            // with ApiResult.success.
                            result = ApiResult.success(filtered);
                        }
                        // Failed results, and a success without data, pass through unfiltered.
                        return result;
                    }
                })
                .subscribeOn(io());
    }

    /**
     * Fetches the transaction details for one case; nothing is cached.
     */
    public Flowable<ApiResult<OrderInfo>> getTransactionInfo(long caseId) {
        String tokenCode = RescueApp.getInstance().getToken();
        if (TextUtils.isEmpty(tokenCode)) {
            return Flowable.error(new TokenMissingException());
        }
        return ApiClient.getService().getTransactionInfo(tokenCode, caseId);
    }

    /**
     * Cache-first vehicle types, following the same flow as getCarBrands but with no paging fields
     * on the request.
     */
    public Flowable<ApiResult<List<CarType>>> getCarTypes() {
        String tokenCode = RescueApp.getInstance().getToken();
        if (TextUtils.isEmpty(tokenCode)) {
            return Flowable.error(new TokenMissingException());
        }
        return Flowable.concat(Flowable.create(new FlowableOnSubscribe<ApiResult<List<CarType>>>() {
                            @Override
                            public void subscribe(FlowableEmitter<ApiResult<List<CarType>>> emitter) throws Throwable {
                                List<CarType> vehicleTypes = RescueDB.getInstance().getCarInfoDao().getAllVehicleTypes();
                                if (vehicleTypes != null && !vehicleTypes.isEmpty()) {
                                    emitter.onNext(ApiResult.success(vehicleTypes));
                                }
                                emitter.onComplete();
                            }
                        }, BUFFER),
                        ApiClient.getService().getVehicleTypes(tokenCode)
                                .subscribeOn(io())
                                .observeOn(io())
                                .map(new Function<ApiResult<List<CarType>>, ApiResult<List<CarType>>>() {
                                    @Override
                                    public ApiResult<List<CarType>> apply(ApiResult<List<CarType>> result) throws Throwable {
                                        if (result.isSuccess() && result.getData() != null) {
                                            RescueDB.getInstance().getCarInfoDao().insertVehicleTypes(result.getData());
                                        }
                                        return result;
                                    }
                                })
                ).take(1L).subscribeOn(io());
    }

    /**
     * There is no local token check: the token to log in with is the argument, sent with the push
     * registration id the caller supplies.
     */
    public Flowable<ApiResult<LoginSession>> loginByToken(String token, String jPushId) {
        return ApiClient.getService().loginByToken(token, jPushId);
    }


    /**
     * The JPush registration id is read from the application context when this method runs and is
     * sent as jPushId with the credentials.
     */
    public Flowable<ApiResult<LoginSession>> login(String userName, String password) {
        return ApiClient.getService().customerLogin(userName, password, JPushInterface.getRegistrationID(RescueApp.getInstance().getApplicationContext()));

    }

    /**
     * Sends the token to the server; this method does not clear the token held by RescueApp.
     */
    public Flowable<ApiResult<String>> logout() {
        String tokenCode = RescueApp.getInstance().getToken();
        if (TextUtils.isEmpty(tokenCode)) {
            return Flowable.error(new TokenMissingException());
        }
        return ApiClient.getService().logout(tokenCode);
    }

    /**
     * Here caseId is a String, unlike the long caseId taken by cancelCase and the info methods.
     */
    public Flowable<ApiResult<String>> modifySendMessage(String caseId, int type) {
        String tokenCode = RescueApp.getInstance().getToken();
        if (TextUtils.isEmpty(tokenCode)) {
            return Flowable.error(new TokenMissingException());
        }
        return ApiClient.getService().modifySendMessage(tokenCode, caseId, type);
    }

    /**
     * Passes all 21 values to sendCase in the same order. Any null argument, including the boxed
     * coordinates, is left out of the form by Retrofit.
     */
    public Flowable<ApiResult<CaseNotice>> submitOrder(String customerName, String contactMobile, String rescueType, String requestType, String carType, String carPlate, String rescueTime, String rescueAddressProvince, String rescueAddressCity, String rescueAddressArea, String rescueAddressDetail, Double rescueLatitude, Double rescueLongitude, String targetName, String targetMobile, String targetAddressProvince, String targetAddressCity, String targetAddressArea, String targetAddressDetail, Double targetLatitude, Double targetLongitude) {
        String tokenCode = RescueApp.getInstance().getToken();
        if (TextUtils.isEmpty(tokenCode)) {
            return Flowable.error(new TokenMissingException());
        }
        return ApiClient.getService().sendCase(tokenCode, customerName, contactMobile, rescueType, requestType, carType, carPlate, rescueTime, rescueAddressProvince, rescueAddressCity, rescueAddressArea, rescueAddressDetail, rescueLatitude, rescueLongitude, targetName, targetMobile, targetAddressProvince, targetAddressCity, targetAddressArea, targetAddressDetail, targetLatitude, targetLongitude);
    }


    /**
     * No token is needed, so this call works without a session.
     */
    public Flowable<ApiResult<String>> sendSms(String phoneNumber) {
        return ApiClient.getService().sendSms(phoneNumber);
    }


    /**
     * An id of 0 is sent as null, which Retrofit leaves out of the form, so the request carries no
     * id. A false default flag is omitted the same way, and true is sent as 1. The car's type and
     * brand must be set, since their ids are read here.
     */
    public Flowable<ApiResult<String>> saveCar(UserCar car) {
        String tokenCode = RescueApp.getInstance().getToken();
        if (TextUtils.isEmpty(tokenCode)) {
            return Flowable.error(new TokenMissingException());
        }
        return ApiClient.getService().saveCar(tokenCode,
                car.getId() == 0 ? null : car.getId(),
                car.getCarPlateName(),
                car.getCarPlateNumber(),
                car.isDefaultFlag() ? 1 : null,
                car.getType().getId(),
                car.getBrand().getId());
    }

    /**
     * Follows the same id rule as saveCar: 0 becomes null and is omitted. Unlike saveCar,
     * isDefault is passed as the address's own int value and is always sent.
     */
    public Flowable<ApiResult<String>> saveAddress(LinkMan address) {
        String tokenCode = RescueApp.getInstance().getToken();
        if (TextUtils.isEmpty(tokenCode)) {
            return Flowable.error(new TokenMissingException());
        }
        return ApiClient.getService().saveAddress(tokenCode,
                address.getId() == 0 ? null : address.getId(),
                address.getName(),
                address.getPhone(),
                address.getDistinguish(),
                address.getAddress(),
                address.getIsDefault(),
                address.getProvince(),
                address.getCity(),
                address.getArea(),
                address.getLongitude(),
                address.getLatitude());
    }

    /**
     * Returns the server's payment data for the given product id; no payment is started by this
     * method.
     */
    public Flowable<ApiResult<WeChatPayInfo>> payByWeChat(String productId) {
        String tokenCode = RescueApp.getInstance().getToken();
        if (TextUtils.isEmpty(tokenCode)) {
            return Flowable.error(new TokenMissingException());
        }
        return ApiClient.getService().payByWeChat(tokenCode, productId);
    }

    /**
     * No token check; the verification code is sent with the contact details.
     */
    public Flowable<ApiResult<String>> submitCooperation(String contactName, String contactPhone, String city, Integer scale, String verifyCode) {
        return ApiClient.getService().submitCooperation(contactName, contactPhone, city, scale, verifyCode);
    }

    /**
     * Builds a multipart request: the scalar values become parts through ViewUtil, and each
     * non-empty image path becomes a file part.
     */
    public Flowable<ApiResult<String>> submitEvaluation(long caseId, long trscId, int technicianScore, int serviceScore, List<WebUrl> imagePathList) {
        String tokenCode = RescueApp.getInstance().getToken();
        if (TextUtils.isEmpty(tokenCode)) {
            return Flowable.error(new TokenMissingException());
        }
        List<MultipartBody.Part> files = new ArrayList<>();
        // imagePathList must not be null. Entries whose isEmpty() is true are skipped, so a list
        // of three with one empty entry uploads two files, and an all-empty list sends no file
        // parts.
        for (WebUrl webUrl : imagePathList) {
            if (webUrl.isEmpty()) {
                continue;
            }
            // The url is treated as a local file path; OkHttp reads the file when the request body
            // is written, not here.
            File file = new File(webUrl.getUrl());
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // Every part uses the same form name, file, with the file's own name as its filename.
            files.add(MultipartBody.Part.createFormData("file", file.getName(), body));
        }
        // The scalar fields are wrapped by ViewUtil to match the RequestBody parameters of
        // submitEvaluation.
        return ApiClient.getService().submitEvaluation(ViewUtil.stringBody(tokenCode),
                ViewUtil.longBody(caseId),
                ViewUtil.longBody(trscId),
                ViewUtil.intBody(technicianScore),
                ViewUtil.intBody(serviceScore), files);
    }

    /**
     * Holder whose static field is created the first time the holder class is initialised; its
     * getInstance returns the same object as RescueRepository.getInstance.
     */
    public static class InstanceHolder {
        public static final RescueRepository INSTANCE = new RescueRepository();

        public static RescueRepository getInstance() {
            return INSTANCE;
        }
    }

}
