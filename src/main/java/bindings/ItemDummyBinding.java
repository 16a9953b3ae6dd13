/*
 * Binds a single-TextView row to one untyped item. setItem records the item and sets bit 1 of
 * dirtyFlags, invalidateAll sets bit 2, and executeBindings writes the item's toString, or null,
 * into the TextView when either bit is set.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.lorbeno.libmvvm.BR;

/**
 * Binding of libmvvm's item_dummy: one TextView row that shows its item as text.
 */
public class ItemDummyBinding extends ViewDataBinding {
  public final TextView textView;

  /**
   * Any object; its toString is what the row shows.
   */
  public Object item;

  /**
   * Bit 1 means the item changed and bit 2 means everything is invalid; -1 sets all bits until the
   * constructor's invalidateAll.
   */
  public long dirtyFlags = -1;

  public ItemDummyBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  public ItemDummyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.textView = (TextView) bindings[0];
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2;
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
    // Only BR.item is accepted; any other id returns false so the caller knows it was not set.
    if (BR.item == variableId) {
      setItem(variable);
      return true;
    }
    return false;
  }

  public void setItem(Object item) {
    this.item = item;
    synchronized (this) {
      // OR keeps a pending full invalidation, so flags of 2 become 3.
      dirtyFlags |= 1;
    }
    notifyPropertyChanged(BR.item);
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirty;
    synchronized (this) {
      // Reading and clearing under the lock means a change made during the update marks the
      // binding dirty again instead of being lost.
      dirty = dirtyFlags;
      dirtyFlags = 0;
    }
    if ((dirty & 3) != 0) {
      // A null item gives null text, not the string "null".
      TextViewBindingAdapter.setText(this.textView, item != null ? item.toString() : null);
    }
  }
}
