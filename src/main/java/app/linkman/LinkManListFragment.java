/*
 * Shows the contacts of one type in a list and lets the user add, edit or delete them. The type is
 * kept in distinguish and also in the fragment arguments, so it is still there after re-creation.
 * pushDistinguish copies it into the view model's linkManType, which the list request reads. Add
 * and edit events open the editor screen for a result, and only a RESULT_OK return reloads the
 * list. Delete events first ask the user to confirm, then the view model removes the contact.
 */
package app.linkman;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseListFragment;
import app.binding.BaseListBinding;
import app.rescue.LinkMan;

import com.solsabex.rescue.R;
import com.solsabex.rescue.ui.linkman.LinkManAddActivity;

import androidx.appcompat.app.AlertDialog;

import base.BaseListViewModel;

public class LinkManListFragment extends BaseListFragment<LinkMan, BaseListBinding> {

    /**
     * Contact type for this page. onCreate always overwrites it with the value from the arguments.
     */
    public int distinguish;

    /** For the fragment manager re-creating the page: distinguish comes back from the arguments. */
    public LinkManListFragment() {
        super();
    }

    public LinkManListFragment(int distinguish){
        super();
        this.distinguish = distinguish;
        Bundle args = new Bundle();
        // This key must match the one read in onCreate and the extra sent to the editor.
        args.putInt("distinguish", distinguish);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if no arguments were set, for example after the no-argument
        // constructor with no setArguments call. If the key is missing, getInt gives 0.
        distinguish = requireArguments().getInt("distinguish");
    }

    @Override
    public int getLayoutId() {
        return com.solsabex.rescue.R.layout.fragment_link_man_list;
    }

    @Override
    public Class<? extends BaseListViewModel<LinkMan>> getViewModelClass() {
        return LinkManListViewModel.class;
    }

    @Override
    public void pushDistinguish() {
        super.pushDistinguish();
        LinkManListViewModel viewModel = getViewModel(LinkManListViewModel.class);
        // If no view model is found, the type is not pushed and the list request sees no type.
        if (viewModel != null) {
            viewModel.linkManType.setValue(distinguish);
        }
    }

    @Override
    public void observeViewModel() {
        super.observeViewModel();
        // An add event opens the editor with null, meaning a new contact. An edit event passes the
        // chosen contact.
        viewModel.getAddEvent().observe(this, open -> openEditor(null));
        viewModel.getDeleteEvent().observe(this, this::showDeleteDialog);
        viewModel.getEditEvent().observe(this, this::openEditor);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_link_man;
    }

    @Override
    public RecyclerView getRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        return binding.recyclerView;
    }

    public final void openEditor(LinkMan linkMan) {
        final Intent intent = new Intent(requireContext(), LinkManAddActivity.class);
        // linkMan is null for a new contact. The editor also gets distinguish, so a new entry can
        // take this page's type.
        intent.putExtra("linkMan", linkMan);
        intent.putExtra("distinguish", distinguish);
        // onActivityResult matches this request code 1 to decide when to reload.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A successful editor return reloads and skips the base handler. Cancelled returns and
        // other requests go on to super.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            viewModel.refresh();
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public final void showDeleteDialog(final LinkMan linkMan) {
        if (linkMan == null)
            return;
        // The contact's name fills the localized delete message. A null contact from the event was
        // already ignored above.
        final String msg = String.format(getString(R.string.format_delete_linkman), linkMan.getName());
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.title_delete_linkman)
                .setMessage(msg)
                .setCancelable(true)
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    // The view model is looked up again at click time. If none is found, the
                    // delete is silently dropped.
                    final LinkManListViewModel vm = getViewModel(LinkManListViewModel.class);
                    if (vm != null)
                        vm.deleteLinkMan(linkMan);
                })
                .create().show();
    }

}
