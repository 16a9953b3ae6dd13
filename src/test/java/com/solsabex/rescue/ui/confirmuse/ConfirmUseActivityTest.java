/*
 * Follows a rescue request from Home into ConfirmUseActivity. The form loads the route, the fee
 * and the saved default car and contact. Sending creates a case and shows the waiting panel, and
 * DriverInfo posted on RxBus then moves the case through the driver coming, the work and payment.
 * sendReady and sent build that path step by step, so each test starts from the state it needs,
 * and HomeTestSupport's waitUntil drives the main looper between the steps.
 */
package com.solsabex.rescue.ui.confirmuse;

import static com.solsabex.rescue.ui.home.HomeTestSupport.openHome;
import static com.solsabex.rescue.ui.home.HomeTestSupport.saveSession;
import static com.solsabex.rescue.ui.home.HomeTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.binding.ConfirmUseBindingImpl;
import app.rescue.CarType;
import app.rescue.DriverInfo;
import app.rescue.LinkMan;
import app.rescue.RescueOrder;
import app.rescue.UserCar;
import app.rescue.api.RescueRepository;

import bus.RxBus;

import com.solsabex.rescue.R;
import com.solsabex.rescue.ui.evaluate.EvaluateActivity;
import com.solsabex.rescue.ui.home.HomeActivity;
import com.solsabex.rescue.ui.home.HomeTestSupport;
import com.solsabex.rescue.ui.pay.PayUiActivity;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import util.ViewUtil;
import viewmodel.BaseViewModel;

@RunWith(RobolectricTestRunner.class)
public class ConfirmUseActivityTest {

    /** A saved default car (SUV) and a default first contact, as the car and contact screens leave them. */
    private static void saveCarAndContact() {
        // Everything is saved through the repository before Home opens, so the confirm screen
        // loads these as its defaults.
        RescueRepository repository = RescueRepository.getInstance();
        UserCar car = new UserCar();
        car.setCarPlateName("浙");
        car.setCarPlateNumber("A12345");
        car.setDefaultFlag(true);
        // Type list position 1 is the type shown as SUV later on, and the first brand is used.
        car.setType(repository.getCarTypes().blockingFirst().getData().get(1));
        car.setBrand(repository.getCarBrands().blockingFirst().getData().get(0));
        // isSuccess must hold, or the screens below would load no defaults.
        assertTrue(repository.saveCar(car).blockingFirst().isSuccess());
        LinkMan contact = new LinkMan();
        contact.setName("张三");
        contact.setPhone("13811112222");
        contact.setDistinguish(1);
        contact.setIsDefault(1);
        assertTrue(repository.saveAddress(contact).blockingFirst().isSuccess());
    }

    /** From Home: a roadside service (one point), confirmed; the form's defaults loaded. */
    private static ConfirmUseActivity sendReady() throws Exception {
        saveSession("demo", "demo123");
        saveCarAndContact();
        HomeActivity home = openHome();
        HomeTestSupport.chooseService(home, 1);
        ConfirmUseActivity confirm = HomeTestSupport.confirm(home);
        // Submitting before car type and contact name have loaded would stop at validation, as
        // missingCarTypePlateOrContactEachSaysWhich shows.
        waitUntil(() -> confirm.viewModel.carType.getValue() != null && confirm.viewModel.contactName.getValue() != null);
        return confirm;
    }

    private static ConfirmUseActivity sent() throws Exception {
        ConfirmUseActivity confirm = sendReady();
        ((ConfirmUseBindingImpl) confirm.binding).btnUse.performClick();
        // The appearance of a case id marks the case as created.
        waitUntil(() -> confirm.viewModel.caseId.getValue() != null);
        return confirm;
    }

    @Test
    public void confirmShowsTheRouteFeeSavedCarAndContact() throws Exception {
        saveSession("demo", "demo123");
        saveCarAndContact();
        HomeActivity home = openHome();
        // Here the destination is picked through the search screen. The name view starts it, its
        // result is handed back to Home, and Home then starts ConfirmUseActivity.
        HomeTestSupport.chooseService(home, 2);
        home.binding.nameView.performClick();
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivity(), Activity.RESULT_OK,
                HomeTestSupport.searchResult(home, "西湖"));
        Intent intent = shadowOf(home).getNextStartedActivity();
        // The intent Home built is used to start the confirm screen directly.
        ConfirmUseActivity confirm = org.robolectric.Robolectric.buildActivity(ConfirmUseActivity.class, intent).setup().get();
        ConfirmUseBindingImpl binding = (ConfirmUseBindingImpl) confirm.binding;

        // The start field shows Home's start address in ViewUtil's format, and the end field shows
        // the searched place.
        assertEquals(ViewUtil.formatAddress(home.viewModel.startAddress.getValue()), binding.etStart.getText().toString());
        assertEquals("西湖", binding.etEnd.getText().toString());
        // A fresh form shows the initial panel, anchored.
        assertEquals(SlidingUpPanelLayout.PanelState.ANCHORED, binding.slidingLayout.getPanelState());
        assertEquals(View.VISIBLE, binding.slInit.getVisibility());

        // the fee of the route's kilometres, as the backend prices them
        waitUntil(() -> confirm.viewModel.fee.getValue() != null);
        // The fee comes from the backend and is shown through format_amount.
        assertTrue(confirm.viewModel.fee.getValue() > 0);
        assertEquals(confirm.getString(R.string.format_amount, confirm.viewModel.fee.getValue()), binding.tvPrice.getText().toString());

        waitUntil(() -> confirm.viewModel.carType.getValue() != null && confirm.viewModel.contactName.getValue() != null);
        assertEquals("SUV", binding.tvPayAction.getText().toString());
        // The plate line joins the plate name and the plate number.
        assertEquals("浙A12345", binding.etCarPlate.getText().toString());
        assertEquals("张三", confirm.viewModel.contactName.getValue());
        assertEquals("13811112222", binding.etPhone.getText().toString());

        // the car type line offers the backend's types
        binding.tvPayAction.performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // List position 3 selects type id 4, which the label shows once it is rebound.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(3);
        assertEquals(4, confirm.viewModel.carType.getValue().getId());
        waitUntil(() -> "货车".equals(binding.tvPayAction.getText().toString()));
    }

    @Test
    public void sendingShowsTheWaitingStateWithTheCaseId() throws Exception {
        ConfirmUseActivity confirm = sent();
        ConfirmUseBindingImpl binding = (ConfirmUseBindingImpl) confirm.binding;
        // The case id is unboxed here. The assertions below compare it with the order's id and
        // with the repository's order list.
        long caseId = confirm.viewModel.caseId.getValue();
        assertEquals(ConfirmUseViewModel.CaseStatus.WAIT_ORDER_ACCEPT, confirm.viewModel.caseStatus.getValue());
        assertEquals(caseId, confirm.viewModel.orderInfo.getValue().getId());
        // Sending swaps the initial panel for the wait-accept panel.
        assertEquals(View.VISIBLE, binding.slWaitAccept.getVisibility());
        assertEquals(View.GONE, binding.slInit.getVisibility());
        // the panel slides away: its animation runs as the clock goes on
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            binding.slidingLayout.computeScroll();
            return binding.slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.HIDDEN;
        });
        // The new case must also appear among the orders the repository lists.
        boolean listed = false;
        for (RescueOrder order : RescueRepository.getInstance().getOrders().blockingFirst().getData()) {
            listed |= order.getId() == caseId;
        }
        assertTrue(listed);
    }

    @Test
    public void missingCarTypePlateOrContactEachSaysWhich() throws Exception {
        saveSession("demo", "demo123");
        RescueRepository repository = RescueRepository.getInstance();
        // The view model is used on its own, without an activity, and its error messages are
        // collected as resource ids.
        ConfirmUseViewModel viewModel = new ConfirmUseViewModel();
        List<Integer> messages = new ArrayList<>();
        viewModel.getErrorResult().observeForever((BaseViewModel.Message m) -> messages.add(m.getResId()));
        viewModel.serviceItem.setValue(repository.getServiceTypes().blockingFirst().getData().get(0));

        // Each submitCase has one field more than the one before, so the five messages give the
        // order of the checks: car type, plate, contact name, phone, then rescue address, which is
        // never set.
        viewModel.submitCase();
        CarType type = repository.getCarTypes().blockingFirst().getData().get(0);
        viewModel.carType.setValue(type);
        viewModel.submitCase();
        viewModel.carPlate.setValue("浙A12345");
        viewModel.submitCase();
        viewModel.contactName.setValue("张三");
        viewModel.submitCase();
        viewModel.contactPhone.setValue("13811112222"); // the address of the first fix not in yet
        viewModel.submitCase();
        assertEquals(List.of(R.string.select_car_type, R.string.input_car_no, R.string.input_contact_man,
                R.string.input_contact_phone, R.string.select_rescue_address), messages);
        // None of the refused submits created a case.
        assertEquals(null, viewModel.caseId.getValue());
    }

    @Test
    public void cancelAsksThenCancelsAndCloses() throws Exception {
        ConfirmUseActivity confirm = sent();
        ((ConfirmUseBindingImpl) confirm.binding).btnCancel.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Confirming the dialog cancels the case and finishes the activity.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(confirm::isFinishing);
    }

    @Test
    public void driverMessagesMoveTheStatesAndLeadToPayAndEvaluation() throws Exception {
        ConfirmUseActivity confirm = sent();
        ConfirmUseBindingImpl binding = (ConfirmUseBindingImpl) confirm.binding;
        DriverInfo driver = new DriverInfo();
        driver.setDriverName("李师傅");
        driver.setPhone("13700001111");
        driver.setDriverCarNumber("浙A99999");
        driver.setLatitude(30.28);
        driver.setLongitude(120.20);
        // Status 2 maps to WAIT_DRIVER_REACH, 3 to WORKING, and 5 to the payment state with the
        // case details loaded.
        driver.setStatus(2);
        RxBus.getDefault().post(driver);
        waitUntil(() -> confirm.viewModel.caseStatus.getValue() == ConfirmUseViewModel.CaseStatus.WAIT_DRIVER_REACH);
        assertEquals(View.VISIBLE, binding.slWaitDriver.getVisibility());
        // the driver's route to the rescue address, with its distance on the driver's marker
        TextView route = binding.mapView.findViewById(R.id.tv_address);
        assertTrue(route.getText().toString(), route.getText().toString().startsWith("距您"));
        assertEquals("浙A99999", binding.tvCarNumber.getText().toString());
        // Driver name and phone are joined with one space.
        assertEquals("李师傅 13700001111", binding.tvDriverInfo.getText().toString());
        assertEquals(confirm.getString(R.string.wait_driver_reach), binding.tvHeader.getText().toString());

        // Calling opens the dialer with a tel: URI for the driver's phone; it does not place the
        // call.
        binding.tvCall.performClick();
        Intent dial = shadowOf(confirm).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13700001111", dial.getDataString());

        // an update without a position keeps the screen following later ones
        DriverInfo noPosition = new DriverInfo();
        noPosition.setStatus(2);
        // No wait follows here: the status 3 update below must still take effect after this one.
        RxBus.getDefault().post(noPosition);

        DriverInfo working = new DriverInfo();
        working.setStatus(3);
        RxBus.getDefault().post(working);
        waitUntil(() -> confirm.viewModel.caseStatus.getValue() == ConfirmUseViewModel.CaseStatus.WORKING);
        assertEquals(View.VISIBLE, binding.slWorking.getVisibility());

        DriverInfo done = new DriverInfo();
        done.setStatus(5);
        RxBus.getDefault().post(done);
        // The payment panel needs the case details, so the wait is on caseDetail rather than on
        // the status.
        waitUntil(() -> confirm.viewModel.caseDetail.getValue() != null);
        assertEquals(View.VISIBLE, binding.slWaitPay.getVisibility());
        binding.tvSubmit.performClick();
        Intent pay = shadowOf(confirm).getNextStartedActivity();
        assertEquals(PayUiActivity.class.getName(), pay.getComponent().getClassName());
        // The pay screen gets its data as the parcelable feeInfo.
        assertNotNull(pay.getParcelableExtra("feeInfo"));
        binding.tvConfirm.performClick();
        Intent evaluate = shadowOf(confirm).getNextStartedActivity();
        assertEquals(EvaluateActivity.class.getName(), evaluate.getComponent().getClassName());
        // The evaluation screen receives the case id as a long extra.
        assertEquals((long) confirm.viewModel.caseId.getValue(), evaluate.getLongExtra("caseId", 0));
    }
}
