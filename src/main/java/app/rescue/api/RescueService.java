/*
 * Declares the Retrofit endpoints that the repository calls. Each method is a POST to a path
 * relative to the client's base URL and returns a Flowable of ApiResult, into which the response
 * body is decoded. Every endpoint except addEvaluateInfo sends form-url-encoded fields;
 * addEvaluateInfo is multipart so it can carry image files. Most endpoints carry the session token
 * as tokenCode. Boxed and String parameters may be null, and Retrofit omits null fields from the
 * form, while primitive parameters are always sent.
 */
package app.rescue.api;

import app.rescue.ApiResult;
import app.rescue.CarBrand;
import app.rescue.CarType;
import app.rescue.CaseNotice;
import app.rescue.CaseRecord;
import app.rescue.LinkMan;
import app.rescue.LoginSession;
import app.rescue.OrderInfo;
import app.rescue.PriceQuote;
import app.rescue.ScorePoint;
import app.rescue.UserCar;
import app.rescue.PageData;
import app.rescue.WeChatPayInfo;
import app.rescue.RescueOrder;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface RescueService {

    /**
     * Logs in with a stored login token rather than credentials, and also sends the push
     * registration id as jPushId.
     */
    @FormUrlEncoded
    @POST("appClientLogin")
    Flowable<ApiResult<LoginSession>> loginByToken(@Field("loginToken") String token, @Field("jPushId") String jPushId);


    /**
     * Credential login; the repository fills jPushId from JPush.
     */
    @FormUrlEncoded
    @POST("appClientCustomerLogin")
    Flowable<ApiResult<LoginSession>> customerLogin(@Field("loginName") String userName, @Field("password") String password, @Field("jPushId") String jPushId);


    /**
     * Ends the session named by tokenCode, which is the only field sent.
     */
    @FormUrlEncoded
    @POST("appLoginOut")
    Flowable<ApiResult<String>> logout(@Field("tokenCode") String tokenCode);


    /**
     * caseId is a String form field here, while cancelCase and the info endpoints take a long.
     */
    @FormUrlEncoded
    @POST("modifySendMsg")
    Flowable<ApiResult<String>> modifySendMessage(@Field("tokenCode") String tokenCode, @Field("caseId") String caseId, @Field("type") int type);

    /**
     * Every field is a String or a boxed Double, so any null argument is dropped from the form
     * rather than sent as an empty value.
     */
    @FormUrlEncoded
    @POST("sendCase")
    Flowable<ApiResult<CaseNotice>> sendCase(@Field("tokenCode") String tokenCode,
                                        @Field("customerName") String customerName,
                                        @Field("contactMobile") String contactMobile,
                                        @Field("rescueType") String rescueType,
                                        @Field("requestType") String requestType,
                                        @Field("carType") String carType,
                                        @Field("carPlate") String carPlate,
                                        @Field("rescueTime") String rescueTime,
                                        @Field("rescueAddressProvince") String rescueAddressProvince,
                                        @Field("rescueAddressCity") String rescueAddressCity,
                                        @Field("rescueAddressArea") String rescueAddressArea,
                                        @Field("rescueAddressDetail") String rescueAddressDetail,
                                        @Field("rescueLatitude") Double rescueLatitude,
                                        @Field("rescueLongitude") Double rescueLongitude,
                                        @Field("targetName") String targetName,
                                        @Field("targetMobile") String targetMobile,
                                        @Field("targetAddressProvince") String targetAddressProvince,
                                        @Field("targetAddressCity") String targetAddressCity,
                                        @Field("targetAddressArea") String targetAddressArea,
                                        @Field("targetAddressDetail") String targetAddressDetail,
                                        @Field("targetLatitude") Double targetLatitude,
                                        @Field("targetLongitude") Double targetLongitude);


    /**
     * Only the token is sent; the data comes back as a Long.
     */
    @FormUrlEncoded
    @POST("getNoPayOrder")
    Flowable<ApiResult<Long>> getNoPayOrder(@Field("tokenCode") String tokenCode);


    /**
     * The body is a page wrapper, which the repository unwraps into rows and a total. No paging
     * fields are sent, unlike getCaseInfo.
     */
    @FormUrlEncoded
    @POST("getOrderInfo")
    Flowable<ApiResult<PageData<RescueOrder>>> getOrders(@Field("tokenCode") String tokenCode);


    /**
     * The token is the only field, and the repository passes the caller's value straight through.
     */
    @FormUrlEncoded
    @POST("getKeyExpiration")
    Flowable<ApiResult<Integer>> getKeyExpiration(@Field("tokenCode") String tokenCode);


    /**
     * caseId is a primitive long and is always sent.
     */
    @FormUrlEncoded
    @POST("cancelCase")
    Flowable<ApiResult<String>> cancelCase(@Field("tokenCode") String tokenCode, @Field("caseId") long caseId);


    /**
     * userId and facId are boxed, so a null value is omitted; the repository fills them from
     * RescueApp.
     */
    @FormUrlEncoded
    @POST("clientCancel")
    Flowable<ApiResult<String>> clientCancel(@Field("tokenCode") String tokenCode, @Field("userId") Long userId, @Field("facId") Long facId);


    /**
     * The filters startTime through status are optional, since they are Strings or boxed. pageSize
     * and pageNumber are primitive and always sent.
     */
    @FormUrlEncoded
    @POST("getCaseInfo")
    Flowable<ApiResult<PageData<RescueOrder>>> getCases(@Field("tokenCode") String tokenCode, @Field("startTime") String startTime, @Field("endTime") String endTime, @Field("serviceItem") Integer serviceItem, @Field("search") String search, @Field("status") Integer status, @Field("pageSize") int pageSize, @Field("pageNumber") int pageNumber);


    /**
     * Takes the case id as a primitive long, like getTransactionInfo.
     */
    @FormUrlEncoded
    @POST("getEvaluateInfo")
    Flowable<ApiResult<CaseRecord>> getEvaluateInfo(@Field("tokenCode") String tokenCode, @Field("caseId") long caseId);

    /**
     * Returns one OrderInfo for the case.
     */
    @FormUrlEncoded
    @POST("getTransactionInfo")
    Flowable<ApiResult<OrderInfo>> getTransactionInfo(@Field("tokenCode") String tokenCode, @Field("caseId") long caseId);


    @Multipart
    @POST("addEvaluateInfo")
    Flowable<ApiResult<String>> submitEvaluation(
            @Part("tokenCode") RequestBody tokenCode,
            @Part("caseId") RequestBody caseId,
            @Part("trscId") RequestBody trscId,
            @Part("technicianScore") RequestBody technicianScore,
            @Part("serviceScore") RequestBody serviceScore,
            @Part List<MultipartBody.Part> files);


    /**
     * Returns a plain list, not a page wrapper; the repository caches it per user.
     */
    @FormUrlEncoded
    @POST("getPlatUserCarInfoList")
    Flowable<ApiResult<List<UserCar>>> getCars(@Field("tokenCode") String tokenCode);


    /**
     * Paged and searchable. The repository asks for page 1 with pageSize 1000 and a null search,
     * which drops the search field.
     */
    @FormUrlEncoded
    @POST("getCarBrand")
    Flowable<ApiResult<List<CarBrand>>> getCarBrands(@Field("tokenCode") String tokenCode, @Field("pageSize") int pageSize, @Field("pageNumber") int pageNumber, @Field("search") String search);


    /**
     * Token-only request; the repository caches the returned list.
     */
    @FormUrlEncoded
    @POST("getPVehicleType")
    Flowable<ApiResult<List<CarType>>> getVehicleTypes(@Field("tokenCode") String tokenCode);

    /**
     * No token; the phone number is sent in the contactPhone field.
     */
    @FormUrlEncoded
    @POST("sendSMS")
    Flowable<ApiResult<String>> sendSms(@Field("contactPhone") String phoneNumber);


    /**
     * id, isDefault, carType and carBrand are boxed Integers, so a null id or isDefault is omitted
     * from the form.
     */
    @FormUrlEncoded
    @POST("saveOrUpdatePlatUserCarInfo")
    Flowable<ApiResult<String>> saveCar(@Field("tokenCode") String tokenCode,
                                   @Field("id") Integer id,
                                   @Field("carPlateName") String carPlateName,
                                   @Field("carPlateNumber") String carPlateNumber,
                                   @Field("isDefault") Integer isDefault,
                                   @Field("carType") Integer carType,
                                   @Field("carBrand") Integer carBrand);


    /**
     * id is boxed; the repository passes the car's id.
     */
    @FormUrlEncoded
    @POST("removePlatUserCarInfo")
    Flowable<ApiResult<String>> removeCar(@Field("tokenCode") String tokenCode, @Field("id") Integer id);

    /**
     * pid is a primitive long and is always sent; the repository supplies the facility id from
     * RescueApp. The distances and the two Integer codes may be null and are then omitted.
     */
    @FormUrlEncoded
    @POST("getEstimatedPrice")
    Flowable<ApiResult<PriceQuote>> getEstimatedPrice(@Field("tokenCode") String tokenCode,
                                                 @Field("pid") long pid,
                                                 @Field("gokm") Double gokm,
                                                 @Field("workkm") Double workkm,
                                                 @Field("backkm") Double backkm,
                                                 @Field("serviceItem") Integer serviceItem,
                                                 @Field("type") Integer type);

    /**
     * Returns the addresses for the given distinguish value, which is a primitive int and always
     * sent.
     */
    @FormUrlEncoded
    @POST("getPlatUserAddressInfoList")
    Flowable<ApiResult<List<LinkMan>>> getAddresses(@Field("tokenCode") String tokenCode, @Field("distinguish") int distinguish);


    /**
     * Only id, the text fields, longitude and latitude can be omitted; distinguish and isDefault
     * are primitive ints and always sent.
     */
    @FormUrlEncoded
    @POST("saveOrUpdatePlatUserAddressInfo")
    Flowable<ApiResult<String>> saveAddress(@Field("tokenCode") String tokenCode,
                                       @Field("id") Integer id,
                                       @Field("name") String name,
                                       @Field("phone") String phone,
                                       @Field("distinguish") int distinguish,
                                       @Field("address") String address,
                                       @Field("isDefault") int isdefault,
                                       @Field("province") String province,
                                       @Field("city") String city,
                                       @Field("area") String area,
                                       @Field("longitude") Double longitude,
                                       @Field("latitude") Double latitude);


    /**
     * Both distinguish and id are primitive ints here, so both are always sent.
     */
    @FormUrlEncoded
    @POST("removePlatUserAddressInfo")
    Flowable<ApiResult<String>> removeAddress(@Field("tokenCode") String tokenCode, @Field("distinguish") int distinguish, @Field("id") int id);


    /**
     * Returns the full type list; filtering to the shown types happens in the repository.
     */
    @FormUrlEncoded
    @POST("getPServiceType")
    Flowable<ApiResult<List<ScorePoint>>> getServiceTypes(@Field("tokenCode") String tokenCode);


    /**
     * The product id goes in the lower-case field productid, unlike the camelCase field names used
     * elsewhere.
     */
    @FormUrlEncoded
    @POST("wxPay")
    Flowable<ApiResult<WeChatPayInfo>> payByWeChat(@Field("tokenCode") String tokenCode, @Field("productid") String productid);


    /**
     * No token; the verification code is sent under contactCode, and scale is boxed and omitted
     * when null.
     */
    @FormUrlEncoded
    @POST("addBusinessCooperation")
    Flowable<ApiResult<String>> submitCooperation(@Field("contactName") String contactName, @Field("contactPhone") String contactPhone, @Field("city") String city, @Field("scale") Integer scale,
                                             @Field("contactCode") String verifyCode);


}
