/*
 * Turns a SwipeRefreshLayout pull into a call on a shared callback carrying the fixed sourceId, so
 * one binding method can serve pulls from several layouts. The listener passes no view, so the id
 * is all the callback gets.
 */
package callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A binding's pull-to-refresh listener: hands the pull to the binding's callback with the id it was
 * made with.
 */
public final class RefreshDelegate implements SwipeRefreshLayout.OnRefreshListener {

    public final RefreshCallback callback;
    public final int sourceId;

    public RefreshDelegate(RefreshCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onRefresh() {
        callback.onRefresh(sourceId);
    }

    public interface RefreshCallback {
        void onRefresh(int sourceId);
    }
}
