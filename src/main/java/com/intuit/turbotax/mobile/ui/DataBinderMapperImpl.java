/*
 * Answers data binding lookups for a module that has no data-binding layouts of its own. Both
 * getDataBinder overloads consult an empty layout table, so they always return null. getLayoutId
 * likewise finds no tag. convertBrIdToString resolves binding property ids from a fixed table of
 * 23 names. collectDependencies names the base adapters mapper as the single mapper to consult
 * next.
 */
package com.intuit.turbotax.mobile.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper of a module whose layouts all use view binding, so it never builds a binding itself; it only answers the binding property names and hands other layouts on to its dependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Created empty and never filled, so get() yields the default 0 for every layout id and the tag
   * checks below are not reached.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // A null tag gives 0, and so does any other tag, since the lookup map is empty.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 22 give a name, for example 2 gives "cartCount"; SparseArray.get returns null for
    // any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Sized for exactly the 23 entries, ids 0 through 22.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bmeMoreDetails");
      sKeys.put(2, "cartCount");
      sKeys.put(3, "fbpMoreDetails");
      sKeys.put(4, "isFromSetting");
      sKeys.put(5, "isLastItem");
      sKeys.put(6, "isOptionSelected");
      sKeys.put(7, "isPricePreviewEnabled");
      sKeys.put(8, "isPrimaryUser");
      sKeys.put(9, "isTaxPayer");
      sKeys.put(10, "item");
      sKeys.put(11, "jumpToPresentMode");
      sKeys.put(12, "label");
      sKeys.put(13, "messageType");
      sKeys.put(14, "moreDetails");
      sKeys.put(15, "notificationCount");
      sKeys.put(16, "personScanModel");
      sKeys.put(17, "ponTileData");
      sKeys.put(18, "showNotification");
      sKeys.put(19, "stateIdScanSummaryViewModel");
      sKeys.put(20, "surveyViewModel");
      sKeys.put(21, "viewModel");
      sKeys.put(22, "viewmodel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Capacity 0 and no entries are ever added, so every lookup through getLayoutId misses.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
