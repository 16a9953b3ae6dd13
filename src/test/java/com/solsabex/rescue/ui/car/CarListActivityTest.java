/*
 * Saves one car for a logged-in user through the repository. The car list must show it with brand
 * and type names resolved from their ids, and deleting it after confirming must leave the empty
 * view and no cars on the backend.
 */
package com.solsabex.rescue.ui.car;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SwipeCarItemBinding;
import app.rescue.CarBrand;
import app.rescue.CarType;
import app.rescue.UserCar;
import app.rescue.api.RescueRepository;

import com.solsabex.rescue.ui.SessionRule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CarListActivityTest {

    @Test
    public void listsSavedCarThenDeleteAsksAndLeavesTheEmptyView() throws Exception {
        SessionRule.login("bob", "bob123");
        // Only the ids of brand and type are set. The names in the row come from the backend: id 2
        // gives 宝马 for the brand and SUV for the type.
        UserCar car = new UserCar();
        car.setCarPlateName("沪");
        car.setCarPlateNumber("B77777");
        CarBrand brand = new CarBrand();
        brand.setId(2);
        car.setBrand(brand);
        CarType type = new CarType();
        type.setId(2);
        car.setType(type);
        assertEquals(200, RescueRepository.getInstance().saveCar(car).blockingFirst().getCode());

        CarListActivity activity = Robolectric.buildActivity(CarListActivity.class).setup().get();
        RecyclerView list = activity.binding.recyclerView;
        // The test waits on the adapter's data because rows exist only after the list request
        // returns.
        SessionRule.waitUntil(() -> activity.listController.getAdapter().getData().size() == 1);
        // Measuring and laying out the list by hand creates the row views, so the first row's
        // binding can be read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        SwipeCarItemBinding row = DataBindingUtil.getBinding(list.getChildAt(0));
        // The row's text is bound after its view exists, hence the wait.
        SessionRule.waitUntil(() -> "B77777".equals(row.tvPlateNumber.getText().toString()));
        assertEquals("沪", row.tvPlateInfo.getText().toString());
        assertEquals("宝马", row.tvBrand.getText().toString());
        assertEquals("SUV", row.typeText.getText().toString());
        assertEquals(View.GONE, activity.binding.tvEmpty.getVisibility());

        row.deleteIcon.performClick();
        SessionRule.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The car is deleted only after the dialog's positive button is pressed.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SessionRule.waitUntil(() -> activity.binding.tvEmpty.getVisibility() == View.VISIBLE);
        assertEquals(0, RescueRepository.getInstance().getCars(true).blockingFirst().getData().size());
    }
}
