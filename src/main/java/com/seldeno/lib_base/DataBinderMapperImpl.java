/*
 * Resolves data-binding objects for this module's two layouts. A layout resource id is turned into
 * a small internal number through layoutIds, the root view's tag is checked against the expected
 * tag string, and the matching binding implementation is built. getLayoutId maps a tag string back
 * to its resource id, and convertBrIdToString maps a binding variable id to its name.
 * collectDependencies returns the mappers of other libraries, so layouts not listed here can be
 * resolved elsewhere.
 */
package com.seldeno.lib_base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldeno.lib_base.databinding.LayoutTitleBindingImpl;
import com.seldeno.lib_base.databinding.TestLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // maps layout resource ids to the internal ids handled in getDataBinder
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(R.layout.layout_title, 1);
    layoutIds.put(R.layout.test_layout, 2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for an absent key, so a layout not listed here skips the block
    // and yields null; for example, test_layout gives 2.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout needs its tag, because the tag is what proves which layout variant the view
      // came from.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only an exact tag match builds the binding; any other tag on a known layout throws
          // instead of returning null.
          if ("layout/layout_title_0".equals(tag)) {
            return new LayoutTitleBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/test_layout_0".equals(tag)) {
            return new TestLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for test_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // No case here builds a binding, so a known layout gets null once its first view's tag is
    // present, and throws when it is absent.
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
    // An unknown tag gives 0, the same result as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an unlisted id; for example, 1 gives "viewModel" and 5 gives
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id 1 is the variable id that setVariable in both bindings accepts.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Keys must equal the tag strings that getDataBinder compares against, character for character.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/layout_title_0", R.layout.layout_title);
      sKeys.put("layout/test_layout_0", R.layout.test_layout);
    }
  }
}
