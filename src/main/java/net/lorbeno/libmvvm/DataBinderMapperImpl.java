/*
 * Maps data-binding layout resource ids to the generated binding classes, and tag strings back to
 * layout ids. getDataBinder turns a layout resource id into a small local index through layoutIds.
 * It then checks the root view's tag against the expected string before it constructs the binding.
 * getLayoutId goes the other way, from a tag to a resource id, through LayoutTagLookup.
 * collectDependencies supplies two further mappers for the framework to consult.
 */
package net.lorbeno.libmvvm;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.ActivityBaseListBinding;
import bindings.ItemDummyBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are the local indexes 1 and 2 used by the switch.
   * SparseIntArray.get returns 0 for an unknown key, which the callers treat as a layout this
   * mapper does not handle.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(R.layout.activity_base_list, 1);
    layoutIds.put(R.layout.item_dummy, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that was not registered above yields 0, so the method falls through to return null
    // instead of throwing.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag must equal the exact string for its layout. A null tag throws
      // RuntimeException, and any other mismatch throws IllegalArgumentException with the received
      // tag in the message.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_base_list_0".equals(tag)) {
            return new ActivityBaseListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_list is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/item_dummy_0".equals(tag)) {
            return new ItemDummyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dummy is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup. For a registered id, only the first
    // view's tag is checked, and a null tag throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag maps to 0, as a null tag does. For example, "layout/item_dummy_0" gives
    // R.layout.item_dummy.
    Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class LayoutTagLookup {
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(2);

    static {
      tagToLayoutId.put("layout/activity_base_list_0", R.layout.activity_base_list);
      tagToLayoutId.put("layout/item_dummy_0", R.layout.item_dummy);
    }
  }
}
