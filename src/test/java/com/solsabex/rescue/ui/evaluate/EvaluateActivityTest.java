/*
 * Drives the evaluation screen under Robolectric. It logs in, picks a finished order from the
 * repository and opens the screen with that case id. It then adds a photo through the picker,
 * removes it, adds it again, sets a seat count and a star rating, and submits. The cell helper
 * lays the photo grid out at a fixed 1080 by 1920 so there are children to click. pickPhoto relies
 * on the last grid cell being the empty add slot and feeds the picker's answer straight into the
 * library's static listener.
 */
package com.solsabex.rescue.ui.evaluate;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PhotoBinding;
import app.rescue.RescueOrder;
import app.rescue.api.RescueRepository;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.solsabex.rescue.R;
import com.solsabex.rescue.ui.SessionRule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Collections;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EvaluateActivityTest {

    /**
     * A RecyclerView creates no child views until it is measured and laid out. This helper is
     * called again after every change, so index i matches the current photos list.
     */
    private static View cell(RecyclerView grid, int i) {
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        return grid.getChildAt(i);
    }

    /** Taps the empty slot and answers the served PictureSelector's gallery with one photo. */
    private static void pickPhoto(EvaluateActivity activity, File photo) throws InterruptedException {
        RecyclerView grid = activity.binding.recyclerView;
        // PictureSelector opens at most once in 800 ms of the wall clock
        Thread.sleep(900);
        // The photos list includes the add slot as its last entry, so the slot sits at size - 1.
        // With no photo yet, size is 1 and the slot is cell 0.
        cell(grid, activity.viewModel.photos.size() - 1).performClick();
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        assertTrue(gallery.getComponent().getClassName().startsWith("com.luck.picture.lib."));
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        // Answers the gallery by calling the static result listener directly rather than running
        // the gallery activity. It passes a one-item list holding the cached file's path.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
    }

    @Test
    public void showsTheCaseAndSubmitsScoreStarsAndPhoto() throws Exception {
        SessionRule.login("bob", "bob123");
        // If several orders match, the last one in the list wins. If none matches, the id stays 0.
        long finished = 0;
        for (RescueOrder order : RescueRepository.getInstance().getOrders().blockingFirst().getData()) {
            if ("已完成".equals(order.getStatus())) {
                finished = order.getId();
            }
        }
        EvaluateActivity activity = Robolectric.buildActivity(EvaluateActivity.class,
                new Intent().putExtra("caseId", finished)).setup().get();
        SessionRule.waitUntil(() -> "京A12345".equals(activity.binding.tagView.getText().toString()));
        assertTrue(activity.binding.emptyView.getText().toString(), activity.binding.emptyView.getText().toString().startsWith("王师傅"));

        File photo = new File(activity.getCacheDir(), "scene.jpg");
        // An 8 by 8 RGB JPEG in the cache directory is enough of a real image file for the picker
        // path.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        pickPhoto(activity, photo);
        // Two entries: the picked photo plus the add slot.
        assertEquals(2, activity.viewModel.photos.size());
        // the remove mark takes it out again
        PhotoBinding first = DataBindingUtil.getBinding(cell(activity.binding.recyclerView, 0));
        first.imageRight.performClick();
        assertEquals(1, activity.viewModel.photos.size());
        pickPhoto(activity, photo);

        activity.binding.filterThree.performClick();
        activity.binding.ratingBar.setRating(4f);
        // The three-seat filter sets seatCount to 3 and the rating bar pushes 4 into rating. Both
        // are checked before submitting.
        assertEquals(3, (int) activity.viewModel.seatCount.getValue());
        assertEquals(4f, activity.viewModel.rating.getValue(), 0f);
        activity.binding.button.performClick();
        // The activity finishing is the sign that the submit went through; the toast text then
        // confirms it.
        SessionRule.waitUntil(activity::isFinishing);
        assertEquals(activity.getString(R.string.success_commit_evaluate), ShadowToast.getTextOfLatestToast());
    }
}
