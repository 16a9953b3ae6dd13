/*
 * Recycler adapter that fills each row through data binding. onItemViewHolderCreated attaches a
 * binding to the row's view. convert later fetches that binding from the holder, sets the item and
 * the shared viewModel, and flushes the bindings at once so the row is current before it is drawn.
 */
package net.lorbeno.libmvvm.adapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import net.lorbeno.libmvvm.BR;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class DataBindingAdapter <T> extends BaseQuickAdapter<T, BaseViewHolder> implements LoadMoreModule {
  public ViewModel viewModel;

  public DataBindingAdapter(int layoutResId, List<T> data, ViewModel viewModel) {
    super(layoutResId, data);
    this.viewModel = viewModel;
  }

  @Override
  public void convert(BaseViewHolder baseViewHolder, T t) {
    // A row whose view got no binding when its holder was created is left untouched.
    ViewDataBinding binding = baseViewHolder.getBinding() ;

    if(binding != null) {
      binding.setVariable(BR.item, t);
      binding.setVariable(BR.viewModel, viewModel);
      binding.executePendingBindings();
    }

  }

  @Override
  public void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
    DataBindingUtil.bind(viewHolder.itemView) ;
  }
}
