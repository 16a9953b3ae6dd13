/*
 * Exercises RescueRepository end to end against the in-process backend started by RescueServer,
 * with the Room cache RescueDB in between. Most tests log in through
 * StartTestSupport.savedSession, which stores the session whose token the repository then sends.
 * The tests cover a wrong password, a missing or ended token, saving a car, falling back to the
 * cache after logout, submitting and cancelling a case, and price quotes. Each call blocks on
 * blockingFirst, so the checks run in call order.
 */
package app.rescue.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.rescue.ApiResult;
import app.rescue.CarBrand;
import app.rescue.CarType;
import app.rescue.CaseNotice;
import app.rescue.LoginSession;
import app.rescue.PriceQuote;
import app.rescue.RescueOrder;
import app.rescue.UserCar;

import backend.RescueServer;

import com.google.gson.Gson;
import com.solsabex.rescue.RescueApp;
import com.solsabex.rescue.database.RescueDB;
import com.solsabex.rescue.ui.StartTestSupport;

import exception.TokenMissingException;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** RescueRepository against the running backend stand-in, with the Room cache in between. */
@RunWith(RobolectricTestRunner.class)
public class RescueRepositoryTest {

    /**
     * A singleton shared by every test; each test's state comes from the session it saves.
     */
    private final RescueRepository repository = RescueRepository.getInstance();

    @Before
    public void setUp() throws Exception {
        RescueServer.start();
        RescueDB.instance = null; // each test has a fresh application and data directory
    }

    @Test
    public void loginChecksThePassword() {
        // A wrong password comes back as a failed ApiResult value with code 401 and no data, not
        // as a stream error.
        ApiResult<LoginSession> wrong = repository.login("demo", "nope").blockingFirst();
        assertFalse(wrong.isSuccess());
        assertEquals(401, wrong.getCode());
        assertNull(wrong.getData());

        // savedSession logs in and stores the session; the demo account's ids are 1001 and 501.
        LoginSession session = StartTestSupport.savedSession("demo", "demo123");
        assertEquals(1001L, (long) session.getUserId());
        assertEquals(501L, (long) session.getFacId());
        assertFalse(session.getToken().isEmpty());
    }

    @Test
    public void withoutTokenNothingIsSent() {
        // No session is saved in this test, so getCars fails with TokenMissingException; awaitDone
        // caps the wait at 5 seconds.
        repository.getCars(true).test().awaitDone(5, java.util.concurrent.TimeUnit.SECONDS)
                .assertError(TokenMissingException.class);
    }

    @Test
    public void refusedOrderListKeepsTheServersCodeAndMessage() {
        // A token that the server treats as ended.
        RescueApp.getInstance().setToken("tk-ended");
        ApiResult<List<RescueOrder>> refused = repository.getOrders().blockingFirst();
        assertEquals(401, refused.getCode());
        assertFalse(refused.getMsg().isEmpty());
        assertNull(refused.getData());
        // a reply without a code, as the converter parses it, is no success either
        assertFalse(new Gson().fromJson("{\"msg\":\"busy\"}", ApiResult.class).isSuccess());
    }

    @Test
    public void savedCarComesBackInTheList() {
        StartTestSupport.savedSession("alice", "alice123");
        // Takes the second car type and the third brand, so the backend lists must hold at least
        // that many.
        CarType type = repository.getCarTypes().blockingFirst().getData().get(1);
        UserCar car = new UserCar();
        car.setCarPlateName("沪");
        // nanoTime mod 100000 makes the plate differ between runs; for example ...123456789 gives
        // "B56789".
        car.setCarPlateNumber("B" + System.nanoTime() % 100000);
        car.setDefaultFlag(true);
        car.setType(type);
        car.setBrand(repository.getCarBrands().blockingFirst().getData().get(2));
        assertTrue(repository.saveCar(car).blockingFirst().isSuccess());

        List<UserCar> cars = repository.getCars(true).blockingFirst().getData();
        // The newly saved car is expected to be the last entry in the list.
        UserCar listed = cars.get(cars.size() - 1);
        assertEquals(car.getCarPlateNumber(), listed.getCarPlateNumber());
        // The listed car holds the type as its id and the default flag as the number 1.
        assertEquals(type.getId(), listed.getCarType());
        assertEquals(1, listed.getIsDefault());
    }

    @Test
    public void filledCacheAnswersWithoutTheNetwork() {
        StartTestSupport.savedSession("demo", "demo123");
        List<CarBrand> fromNetwork = repository.getCarBrands().blockingFirst().getData();
        // The backend serves 8 brands.
        assertEquals(8, fromNetwork.size());
        assertTrue(repository.logout().blockingFirst().isSuccess()); // the server ends the token

        // the network now refuses; a failed page reply keeps its code and message
        ApiResult<List<RescueOrder>> refused = repository.getOrders().blockingFirst();
        assertEquals(401, refused.getCode());
        assertEquals("token missing, unknown or ended", refused.getMsg());
        assertNull(refused.getData());
        // the brands come from Room
        ApiResult<List<CarBrand>> cached = repository.getCarBrands().blockingFirst();
        // Success with an ended token shows that the brands came from the cache rather than the
        // network.
        assertTrue(cached.isSuccess());
        assertEquals(fromNetwork.get(0).getBrandName(), cached.getData().get(0).getBrandName());
    }

    @Test
    public void sentCaseIsListedAndCancelledOnce() {
        StartTestSupport.savedSession("demo", "demo123");
        // Submits a case with a from-address and a to-address and their coordinates; the null
        // arguments are left unset.
        CaseNotice notice = repository.submitOrder("Demo", "13800000001", "11", "01", "1", "京A00001", null,
                "北京市", "北京市", "朝阳区", "建国路1号", 39.90, 116.40,
                null, null, "北京市", "北京市", "东城区", "东三环2号", 39.95, 116.45).blockingFirst().getData();

        ApiResult<List<RescueOrder>> orders = repository.getOrders().blockingFirst();
        RescueOrder sent = orders.getData().get(orders.getData().size() - 1);
        assertEquals(notice.getCaseId(), sent.getId());
        // A new case starts with the server's initial status text.
        assertEquals("待接单", sent.getStatus());
        // The count equals the list size, so the whole list came back in one reply.
        assertEquals(orders.getData().size(), orders.getCount());

        assertTrue(repository.cancelCase(notice.getCaseId()).blockingFirst().isSuccess());
        ApiResult<String> again = repository.cancelCase(notice.getCaseId()).blockingFirst();
        // A second cancel of the same case is refused with 409.
        assertEquals(409, again.getCode());
        List<RescueOrder> after = repository.getOrders().blockingFirst().getData();
        // The cancelled case stays in the list, now showing the cancelled status.
        assertEquals("已取消", after.get(after.size() - 1).getStatus());
    }

    @Test
    public void feeFollowsTheKilometres() {
        StartTestSupport.savedSession("alice", "alice123");
        // start price 150 covers 10 km, then 6.5 per km; going there 2 per km
        PriceQuote cash = repository.getEstimatedPrice(5.0, 30.0, 4.0, 11, 1).blockingFirst().getData();
        // 290 matches the rates in the comment above: 150 + (30 − 10) × 6.5 + 5 × 2.
        assertEquals(290.0, cash.getXjresult(), 0.001);
        // A cash account gets only the cash price; gzresult stays null.
        assertNull(cash.getGzresult());
        PriceQuote shared = repository.getEstimatedPrice(0.0, 10.0, 0.0, 17, 2).blockingFirst().getData();
        assertEquals(90.0, shared.getXjresult(), 0.001);

        StartTestSupport.savedSession("demo", "demo123"); // a business account is billed, not asked for cash
        PriceQuote billed = repository.getEstimatedPrice(5.0, 30.0, 4.0, 11, 1).blockingFirst().getData();
        assertEquals(290.0, billed.getGzresult(), 0.001);
        // The same inputs for the business account put the price in gzresult and leave xjresult
        // null.
        assertNull(billed.getXjresult());
    }
}
