/*
 * Plugs the case list endpoint into the shared paging base: the base asks requestPage for each
 * page and may always ask for more.
 */
package app.orderlist;

import app.rescue.ApiResult;
import app.rescue.RescueOrder;
import app.rescue.api.RescueRepository;

import base.BaseListViewModel;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

/**
 * The cases of one status tab, page by page from getCaseInfo. Status 0 is the "all orders" tab.
 */
public class SimpleListViewModel extends BaseListViewModel<RescueOrder> {
    public int status;

    @Override
    public boolean shouldLoadMore() {
        return true;
    }

    @Override
    public Flowable<ApiResult<List<RescueOrder>>> requestPage(int page, int pageSize) {
        // Status 0 becomes null so that no status filter is sent; pageSize goes before page in
        // getCases.
        return RescueRepository.getInstance().getCases(null, null, null, null,
                status == 0 ? null : status, pageSize, page);
    }
}
