package net.lorbeno.libmvvm.adapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import resources.BindingIds;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * List adapter that pushes each item into the data binding of its view holder.
 */
public class DataBindingAdapter <T> extends BaseQuickAdapter<T, BaseViewHolder> implements LoadMoreModule {
  public ViewModel lifecycleOwner;

  public DataBindingAdapter(int layoutResId, List<T> data, ViewModel lifecycleOwner) {
    super(layoutResId, data);
    this.lifecycleOwner = lifecycleOwner;
  }

  @Override
  public void convert(BaseViewHolder baseViewHolder, T t) {
    ViewDataBinding binding = baseViewHolder.getBinding() ;

    // Holders whose view has no binding are skipped without error.
    if(binding != null) {
      // Both variables are set before executePendingBindings, so the row shows this item at once
      // instead of on a later frame.
      binding.setVariable(BindingIds.item, t);
      binding.setVariable(BindingIds.lifecycleOwner, lifecycleOwner);
      binding.executePendingBindings();
    }

  }

  @Override
  public void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
    // Binds each item view once, when its holder is created, so convert only reuses that binding.
    DataBindingUtil.bind(viewHolder.itemView) ;
  }
}
