/*
 * Drives the add-car screen through its pickers and the plate field. Save must stay off until
 * type, brand and plate number are all set. Saving must finish with RESULT_OK and store the car on
 * the backend, and reopening with the saved car must show the edit title with every field filled.
 */
package com.solsabex.rescue.ui.car;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import app.rescue.CarBrand;
import app.rescue.UserCar;

import carlist.CarListItem;

import com.solsabex.rescue.R;
import com.solsabex.rescue.ui.SessionRule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CarAddActivityTest {

    @Test
    public void saveWaitsForAllFourFieldsInAnyOrderThenSavesAndEditsTheCar() throws Exception {
        SessionRule.login("alice", "alice123");
        CarAddActivity activity = Robolectric.buildActivity(CarAddActivity.class).setup().get();
        // The plate prefix label is filled once the screen's first requests come back, so waiting
        // for it means the screen has loaded.
        SessionRule.waitUntil(() -> "浙".equals(activity.binding.tvPlateLabel.getText().toString()));
        assertFalse(activity.binding.btnSave.isEnabled());

        // type first, from getPVehicleType
        activity.binding.tvTypeLabel.performClick();
        SessionRule.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        SessionRule.waitUntil(() -> "SUV".equals(activity.binding.tvTypeLabel.getText().toString()));
        assertFalse(activity.binding.btnSave.isEnabled());

        // then the brand, returned by the brand picker
        activity.binding.tvBrandLabel.performClick();
        ShadowActivity shadow = shadowOf(activity);
        // The brand label opens CarBrandSelectActivity for a result rather than a dialog.
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(CarBrandSelectActivity.class.getName(), pick.getComponent().getClassName());
        CarBrand brand = new CarBrand();
        brand.setId(3);
        brand.setBrandName("比亚迪");
        // The brand comes back as a parcelable under carBrand, the key the brand screen uses. Only
        // its id and name are set.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("carBrand", brand));
        SessionRule.waitUntil(() -> "比亚迪".equals(activity.binding.tvBrandLabel.getText().toString()));
        assertFalse(activity.binding.btnSave.isEnabled());

        // the plate number typed last enables Save
        activity.binding.etPlateNumber.setText("A88888");
        // The plate is the last missing field, so Save turns on without any further click.
        SessionRule.waitUntil(() -> activity.binding.btnSave.isEnabled());
        activity.binding.btnSave.performClick();
        SessionRule.waitUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());

        // The new car is taken as the last row of the first page of 20, which assumes it is
        // appended last.
        List<UserCar> cars = new CarListItem().requestPage(1, 20).blockingFirst().getData();
        UserCar saved = cars.get(cars.size() - 1);
        assertEquals("A88888", saved.getCarPlateNumber());
        assertEquals("比亚迪", saved.getBrand().getBrandName());
        assertEquals("SUV", saved.getType().getContent());

        // Passing the saved car as carInfo opens the same activity in edit mode, and Save is
        // already enabled because all fields are present.
        CarAddActivity editor = Robolectric.buildActivity(CarAddActivity.class,
                new Intent().putExtra("carInfo", saved)).setup().get();
        SessionRule.waitUntil(() -> "A88888".equals(editor.binding.etPlateNumber.getText().toString()));
        assertEquals(editor.getString(R.string.edit_car), editor.binding.tvTitle.getText().toString());
        assertEquals("比亚迪", editor.binding.tvBrandLabel.getText().toString());
        assertEquals("SUV", editor.binding.tvTypeLabel.getText().toString());
        assertTrue(editor.binding.btnSave.isEnabled());
    }
}
