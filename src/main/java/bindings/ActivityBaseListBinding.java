/*
 * Binds a layout with a root view and one RecyclerView and no variables. Construction maps the
 * views into a two-slot array, keeps the RecyclerView and marks the binding dirty. executeBindings
 * only clears that flag, since there is nothing to set.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solsabex.rescue.R;

/**
 * Binding of libmvvm's activity_base_list: a list screen with one RecyclerView and no variables.
 */
public class ActivityBaseListBinding extends ViewDataBinding {
  /**
   * Maps the RecyclerView's id to slot 1 of the bindings array; slot 0 holds the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.recycler_view, 1);
  }

  public final RecyclerView recyclerView;

  /**
   * Nonzero means a rebind is pending; it is -1 until the constructor's invalidateAll sets 1.
   */
  public long dirtyFlags = -1;

  public ActivityBaseListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  public ActivityBaseListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.recyclerView = (RecyclerView) bindings[1];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // With no variables, every id is refused, including the BR.viewModel that BaseActivity sets.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
}
