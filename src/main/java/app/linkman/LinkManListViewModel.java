/*
 * Loads the contacts of the type in linkManType as one list and deletes single contacts.
 * requestPage passes the current type and a true flag to RescueRepository.getAddresses. After a
 * successful delete the whole list is reloaded through refresh. A server rejection shows its
 * message, and an exception shows a fixed error.
 */
package app.linkman;

import androidx.lifecycle.MutableLiveData;

import app.rescue.LinkMan;
import app.rescue.api.RescueRepository;

import com.solsabex.rescue.R;

import datasource.DataSource;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import base.BaseListViewModel;

import java.util.List;

public class LinkManListViewModel extends BaseListViewModel<LinkMan> {
    public final MutableLiveData<Integer> linkManType = new MutableLiveData<>();

    /**
     * The contact list comes whole (requestPage ignores the page), so no further page is asked for.
     */
    @Override
    public boolean shouldLoadMore() {
        return false;
    }

    @Override
    public Flowable<? extends DataSource<List<LinkMan>>> requestPage(int page, int pageSize) {
        // linkManType is read when the request is built, so the type must be set before a refresh
        // starts.
        return RescueRepository.getInstance()
                .getAddresses(linkManType.getValue(),true);
    }

    public void deleteLinkMan(LinkMan linkMan) {
        addDisposable(RescueRepository.getInstance()
                .removeAddress(linkMan)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(voidApiResult -> {
                    if (voidApiResult.isSuccess()) {
                        // Reloads the list rather than removing the item locally.
                        refresh();
                    } else {
                        showError(voidApiResult.getMsg());
                    }
                }, throwable -> showErrorRes(R.string.error_delete_linkman)));
    }
}
