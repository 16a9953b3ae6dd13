/*
 * Holds the city, code and province that limit destination tips, plus the tip the user picks.
 * keyword is the same LiveData object as city, so setting either one changes both. The picked tip
 * goes out once through a LiveEvent.
 */
package search;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.amap.api.services.help.Tip;

import event.LiveEvent;
import viewmodel.BaseViewModel;

/**
 * The destination search: the city the tips are limited to and the tip the user picks.
 */
public class TipSearchViewModel extends BaseViewModel {
    public final MutableLiveData<String> city = new MutableLiveData<>();
    public final MutableLiveData<String> cityCode = new MutableLiveData<>();
    public final MutableLiveData<String> province = new MutableLiveData<>();
    // The title shows the city the search is limited to
    public final MutableLiveData<String> keyword = city;
    private final LiveEvent<Tip> selectedTip = new LiveEvent<>();

    public LiveData<Tip> getSelectedTip() {
        return selectedTip;
    }

    /**
     * A null tip is ignored, so observers of the selected tip never get null from this method.
     */
    public void selectTip(Tip tip) {
        if (tip != null) {
            selectedTip.setValue(tip);
        }
    }
}
