package app.linkman;

import androidx.lifecycle.MutableLiveData;

import app.rescue.LinkMan;
import app.rescue.api.RescueRepository;

import com.solsabex.rescue.R;

import data.DataSource;

import schedulers.AndroidSchedulers;

import j7.i_2;

import viewmodel.BaseListViewModel;

import java.util.List;

public class LinkManListViewModel extends BaseListViewModel<LinkMan> {
    public final MutableLiveData<Integer> linkManType = new MutableLiveData<>();

    /**
     * Loading more is always allowed.
     */
    @Override
    public boolean shouldLoadMore() {
        return true;
    }

    @Override
    public i_2<? extends DataSource<List<LinkMan>>> requestPage(int page, int pageSize) {
        return RescueRepository.getInstance()
                .getAddresses(linkManType.getValue(),true);
    }

    /**
     * A successful delete reloads the list. A failed result shows the server message, and a thrown
     * error shows the generic delete error.
     */
    public void deleteLinkMan(LinkMan linkMan) {
        addDisposable(RescueRepository.getInstance()
                .removeAddress(linkMan)
                .F(d8.a_2.b())
                .v(AndroidSchedulers.mainThread())
                .B(voidApiResult -> {
                    if (voidApiResult.isSuccess()) {
                        refresh();
                    } else {
                        showError(voidApiResult.getMsg());
                    }
                }, throwable -> showErrorRes(R.string.error_delete_linkman)));
    }
}
