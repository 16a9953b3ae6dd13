/*
 * Loads a case's evaluation info by id and keeps the chosen score in seatCount and the stars in
 * rating. refreshPhotos keeps a photo list whose one empty slot is added only while fewer than
 * MAX_PHOTOS are picked. onSubmit sends all of these with the case id saved by loadCase, so
 * loadCase must run first. Results come back through caseDetail, photosChanged and commitSuccess,
 * and failures go through showError or showErrorRes.
 */
package car;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.rescue.CaseRecord;
import app.rescue.WebUrl;
import app.rescue.api.RescueRepository;

import com.solsabex.rescue.R;

import event.LiveEvent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import viewmodel.BaseViewModel;

/**
 * Rating of one finished case: the service score (1, 3 or 5), the technician's stars and up to
 * {@link #MAX_PHOTOS} photos, sent with addEvaluateInfo.
 */
public class CarViewModel extends BaseViewModel {
    public static final int MAX_PHOTOS = 3;

    public final MutableLiveData<CaseRecord> caseDetail = new MutableLiveData<>();
    /**
     * The score that onSubmit sends; it starts at 5 and selectSeatCount changes it.
     */
    public final MutableLiveData<Integer> seatCount = new MutableLiveData<>(5);
    public final MutableLiveData<Boolean> checked = new MutableLiveData<>(false);
    /**
     * A float because that is what a rating bar gives; onSubmit rounds it.
     */
    public final MutableLiveData<Float> rating = new MutableLiveData<>(5f);
    /** The photos picked, then one empty slot that opens the gallery while there is room. */
    public final List<WebUrl> photos = new ArrayList<>();

    private final LiveEvent<Boolean> photosChanged = new LiveEvent<>();
    private final LiveEvent<Boolean> commitSuccess = new LiveEvent<>();
    /**
     * Set only by loadCase; it is 0 until then.
     */
    private long caseId;

    public void loadCase(long caseId) {
        this.caseId = caseId;
        addDisposable(RescueRepository.getInstance().getEvaluateInfo(caseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        caseDetail.setValue(result.getData());
                    } else {
                        showError(result.getMsg());
                    }
                }, throwable -> showError(throwable.getMessage())));
    }

    public void selectSeatCount(int count) {
        seatCount.setValue(count);
    }

    /** Drops the empty slots and adds one at the end while fewer than MAX_PHOTOS are picked. */
    public void refreshPhotos() {
        Iterator<WebUrl> it = photos.iterator();
        while (it.hasNext()) {
            // Entries whose isEmpty is true are the add slots; removing all of them first means at
            // most one is left, at the end.
            if (it.next().isEmpty()) {
                it.remove();
            }
        }
        // For example, two photos and a slot become two photos and a new slot, three entries;
        // three photos get no slot.
        if (photos.size() < MAX_PHOTOS) {
            photos.add(new WebUrl());
        }
        photosChanged.setValue(true);
    }

    /** The remove mark of a picked photo. */
    public void onPhotoDeleteClick(WebUrl photo) {
        // remove matches by equals and takes out the first equal entry; refreshPhotos then
        // restores the add slot.
        photos.remove(photo);
        refreshPhotos();
    }

    public void onSubmit() {
        CaseRecord record = caseDetail.getValue();
        // Before the case has loaded there is no record, and 0 is sent as trscId.
        long trscId = record != null ? record.getTrscId() : 0L;
        Float stars = rating.getValue();
        Integer score = seatCount.getValue();
        // The stars are rounded to a whole number, so 4.5 becomes 5 and 4.4 becomes 4, and a
        // missing value is sent as 0. The photo list goes as it is, add slot included.
        addDisposable(RescueRepository.getInstance().submitEvaluation(caseId, trscId,
                        stars == null ? 0 : Math.round(stars), score == null ? 0 : score, photos)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // commitSuccess fires only on a success answer; a thrown error shows
                    // error_commit_evaluate instead of the exception's message.
                    if (result.isSuccess()) {
                        commitSuccess.setValue(true);
                    } else {
                        showError(result.getMsg());
                    }
                }, throwable -> showErrorRes(R.string.error_commit_evaluate)));
    }

    public LiveData<Boolean> getPhotosChanged() {
        return photosChanged;
    }

    public LiveData<Boolean> getCommitSuccess() {
        return commitSuccess;
    }
}
