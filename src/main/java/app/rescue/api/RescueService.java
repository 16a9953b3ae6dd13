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

import j7.i_2;

import java.util.List;

import v9.c0_2;
import v9.y_2;

import wa.c_2;
import wa.e_2;
import wa.l_2;
import wa.o_2;
import wa.q_2;

/**
 * Server endpoints used by RescueRepository. The login, SMS and cooperation calls take no
 * tokenCode. Every other call takes it as the first argument.
 */
public interface RescueService {

    @e_2
    @o_2("appClientLogin")
    i_2<ApiResult<LoginSession>> loginByToken(@c_2("loginToken") String token, @c_2("jPushId") String jPushId);


    @e_2
    @o_2("appClientCustomerLogin")
    i_2<ApiResult<LoginSession>> customerLogin(@c_2("loginName") String userName, @c_2("password") String password, @c_2("jPushId") String jPushId);


    @e_2
    @o_2("appLoginOut")
    i_2<ApiResult<String>> logout(@c_2("tokenCode") String tokenCode);


    @e_2
    @o_2("modifySendMsg")
    i_2<ApiResult<String>> modifySendMessage(@c_2("tokenCode") String tokenCode, @c_2("caseId") String caseId, @c_2("type") int type);

    @e_2
    @o_2("sendCase")
    i_2<ApiResult<CaseNotice>> sendCase(@c_2("tokenCode") String tokenCode,
                                        @c_2("customerName") String customerName,
                                        @c_2("contactMobile") String contactMobile,
                                        @c_2("rescueType") String rescueType,
                                        @c_2("requestType") String requestType,
                                        @c_2("carType") String carType,
                                        @c_2("carPlate") String carPlate,
                                        @c_2("rescueTime") String rescueTime,
                                        @c_2("rescueAddressProvince") String rescueAddressProvince,
                                        @c_2("rescueAddressCity") String rescueAddressCity,
                                        @c_2("rescueAddressArea") String rescueAddressArea,
                                        @c_2("rescueAddressDetail") String rescueAddressDetail,
                                        @c_2("rescueLatitude") Double rescueLatitude,
                                        @c_2("rescueLongitude") Double rescueLongitude,
                                        @c_2("targetName") String targetName,
                                        @c_2("targetMobile") String targetMobile,
                                        @c_2("targetAddressProvince") String targetAddressProvince,
                                        @c_2("targetAddressCity") String targetAddressCity,
                                        @c_2("targetAddressArea") String targetAddressArea,
                                        @c_2("targetAddressDetail") String targetAddressDetail,
                                        @c_2("targetLatitude") Double targetLatitude,
                                        @c_2("targetLongitude") Double targetLongitude);


    @e_2
    @o_2("getNoPayOrder")
    i_2<ApiResult<Long>> getNoPayOrder(@c_2("tokenCode") String tokenCode);


    @e_2
    @o_2("getOrderInfo")
    i_2<ApiResult<PageData<RescueOrder>>> getOrders(@c_2("tokenCode") String tokenCode);


    @e_2
    @o_2("getKeyExpiration")
    i_2<ApiResult<Integer>> getKeyExpiration(@c_2("tokenCode") String tokenCode);


    @e_2
    @o_2("cancelCase")
    i_2<ApiResult<String>> cancelCase(@c_2("tokenCode") String tokenCode, @c_2("caseId") long caseId);


    @e_2
    @o_2("clientCancel")
    i_2<ApiResult<String>> clientCancel(@c_2("tokenCode") String tokenCode, @c_2("userId") Long userId, @c_2("facId") Long facId);


    @e_2
    @o_2("getCaseInfo")
    i_2<ApiResult<PageData<RescueOrder>>> getCases(@c_2("tokenCode") String tokenCode, @c_2("startTime") String startTime, @c_2("endTime") String endTime, @c_2("serviceItem") Integer serviceItem, @c_2("search") String search, @c_2("status") Integer status, @c_2("pageSize") int pageSize, @c_2("pageNumber") int pageNumber);


    @e_2
    @o_2("getEvaluateInfo")
    i_2<ApiResult<CaseRecord>> getEvaluateInfo(@c_2("tokenCode") String tokenCode, @c_2("caseId") long caseId);

    @e_2
    @o_2("getTransactionInfo")
    i_2<ApiResult<OrderInfo>> getTransactionInfo(@c_2("tokenCode") String tokenCode, @c_2("caseId") long caseId);


    @l_2
    @o_2("addEvaluateInfo")
    i_2<ApiResult<String>> submitEvaluation(
            @q_2("tokenCode") c0_2 tokenCode,
            @q_2("caseId") c0_2 caseId,
            @q_2("trscId") c0_2 trscId,
            @q_2("technicianScore") c0_2 technicianScore,
            @q_2("serviceScore") c0_2 serviceScore,
            @q_2 List<y_2.c_2> files);


    @e_2
    @o_2("getPlatUserCarInfoList")
    i_2<ApiResult<List<UserCar>>> getCars(@c_2("tokenCode") String tokenCode);


    @e_2
    @o_2("getCarBrand")
    i_2<ApiResult<List<CarBrand>>> getCarBrands(@c_2("tokenCode") String tokenCode, @c_2("pageSize") int pageSize, @c_2("pageNumber") int pageNumber, @c_2("search") String search);


    @e_2
    @o_2("getPVehicleType")
    i_2<ApiResult<List<CarType>>> getVehicleTypes(@c_2("tokenCode") String tokenCode);

    @e_2
    @o_2("sendSMS")
    i_2<ApiResult<String>> sendSms(@c_2("contactPhone") String phoneNumber);


    @e_2
    @o_2("saveOrUpdatePlatUserCarInfo")
    i_2<ApiResult<String>> saveCar(@c_2("tokenCode") String tokenCode,
                                   @c_2("id") Integer id,
                                   @c_2("carPlateName") String carPlateName,
                                   @c_2("carPlateNumber") String carPlateNumber,
                                   @c_2("isDefault") Integer isDefault,
                                   @c_2("carType") Integer carType,
                                   @c_2("carBrand") Integer carBrand);


    @e_2
    @o_2("removePlatUserCarInfo")
    i_2<ApiResult<String>> removeCar(@c_2("tokenCode") String tokenCode, @c_2("id") Integer id);

    @e_2
    @o_2("getEstimatedPrice")
    i_2<ApiResult<PriceQuote>> getEstimatedPrice(@c_2("tokenCode") String tokenCode,
                                                 @c_2("pid") long pid,
                                                 @c_2("gokm") Double gokm,
                                                 @c_2("workkm") Double workkm,
                                                 @c_2("backkm") Double backkm,
                                                 @c_2("serviceItem") Integer serviceItem,
                                                 @c_2("type") Integer type);

    @e_2
    @o_2("getPlatUserAddressInfoList")
    i_2<ApiResult<List<LinkMan>>> getAddresses(@c_2("tokenCode") String tokenCode, @c_2("distinguish") int distinguish);


    @e_2
    @o_2("saveOrUpdatePlatUserAddressInfo")
    i_2<ApiResult<String>> saveAddress(@c_2("tokenCode") String tokenCode,
                                       @c_2("id") Integer id,
                                       @c_2("name") String name,
                                       @c_2("phone") String phone,
                                       @c_2("distinguish") int distinguish,
                                       @c_2("address") String address,
                                       @c_2("isDefault") int isdefault,
                                       @c_2("province") String province,
                                       @c_2("city") String city,
                                       @c_2("area") String area,
                                       @c_2("longitude") Double longitude,
                                       @c_2("latitude") Double latitude);


    @e_2
    @o_2("removePlatUserAddressInfo")
    i_2<ApiResult<String>> removeAddress(@c_2("tokenCode") String tokenCode, @c_2("distinguish") int distinguish, @c_2("id") int id);


    @e_2
    @o_2("getPServiceType")
    i_2<ApiResult<List<ScorePoint>>> getServiceTypes(@c_2("tokenCode") String tokenCode);


    @e_2
    @o_2("wxPay")
    i_2<ApiResult<WeChatPayInfo>> payByWeChat(@c_2("tokenCode") String tokenCode, @c_2("productid") String productid);


    @e_2
    @o_2("addBusinessCooperation")
    i_2<ApiResult<String>> submitCooperation(@c_2("contactName") String customerName, @c_2("contactPhone") String contactMobile, @c_2("city") String rescueAddressCity, @c_2("scale") Integer isEnoughData,
                                             @c_2("contactCode") String userPwd);


}
