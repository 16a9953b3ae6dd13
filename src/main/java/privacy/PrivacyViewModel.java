package privacy;

import viewmodel.BaseViewModel;

/**
 * Terms page; the text and buttons come from the layout.
 */
public class PrivacyViewModel extends BaseViewModel {
}
