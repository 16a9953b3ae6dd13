/*
 * Shows a list through data binding and tracks which items the user has picked. Each selection
 * change edits or replaces selectedItems and then calls notifyDataSetChanged, which rebinds every
 * row. convert hands each row its item, the bindingOwner view model and the whole selection list,
 * so the layout decides how a selected row looks.
 */
package com.solsabex.rescue.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import net.lorbeno.libmvvm.BR;

public class SelectableDataBindingAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * Handed to every row as the items variable, so layouts can test whether their own item is
     * selected.
     */
    public List<T> selectedItems = new ArrayList<>();

    public ViewModel bindingOwner;

    public SelectableDataBindingAdapter(int layoutId, List<T> data) {
        super(layoutId, data);
    }

    /**
     * contains and remove use equals, so equal items count as one selection: with [A], toggling A
     * gives [] and toggling B then gives [B].
     */
    public void toggleSelection(T item) {
        if (!selectedItems.contains(item)) {
            selectedItems.add(item);
        } else {
            selectedItems.remove(item);
        }
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, T item) {
        ViewDataBinding binding = helper.getBinding();
        if (binding != null) {
            binding.setVariable(BR.item, item);
            binding.setVariable(BR.viewModel, bindingOwner);
            binding.setVariable(BR.items, selectedItems);
            // Applies the variables now rather than on the next frame, so a recycled row never
            // shows the previous item's values.
            binding.executePendingBindings();
        }

    }

    public List<T> getSelectedItems() {
        return selectedItems;
    }

    /**
     * A fresh list replaces the old one, so a list got earlier from getSelectedItems no longer
     * tracks the selection; null leaves nothing selected.
     */
    public void setSingleItem(T item) {
        selectedItems = new ArrayList<>();
        if (item != null) {
            selectedItems.add(item);
        }

        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list itself, not a copy, so later edits to that list change the
     * selection; null clears it.
     */
    public void setItems(List<T> items) {
        if (items == null) {
            selectedItems = new ArrayList<>();
        } else {
            selectedItems = items;
        }
        notifyDataSetChanged();
    }

    @Override
    public void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Bind the item view so convert() can obtain its binding
        DataBindingUtil.bind(viewHolder.itemView);
    }
}
