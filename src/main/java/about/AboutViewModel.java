/*
 * Holds the About screen's brand label as LiveData; this class never sets it, so getValue() is
 * null until something does.
 */
package about;

import androidx.lifecycle.MutableLiveData;

import viewmodel.BaseViewModel;

/**
 * About screen: brand holds the "V"+version label shown under the logo.
 */
public class AboutViewModel extends BaseViewModel {
    public final MutableLiveData<String> brand = new MutableLiveData<>();
}
