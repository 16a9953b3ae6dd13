/*
 * Adapts View.OnClickListener to a shared callback by tagging each click with the fixed sourceId
 * given at construction, so a binding can route clicks from many views into one method and switch
 * on the id.
 */
package callback;

import android.view.View;

/**
 * A binding's click listener: hands the click to the binding's callback with the id it was made
 * with, so one callback serves several views.
 */
public final class ClickHandler implements View.OnClickListener {

    public final ClickCallback callback;
    public final int sourceId;

    public ClickHandler(ClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is passed along with the id.
        callback.onClick(sourceId, v);
    }

    public interface ClickCallback {
        void onClick(int sourceId, View v);
    }
}
