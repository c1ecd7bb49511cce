/*
 * Declares a mapper that builds no bindings of its own. Its layout table is empty, so both
 * getDataBinder methods return null and getLayoutId returns 0. Only the id-to-name lookup and the
 * list of dependency mappers carry data.
 */
package com.intuit.turbotax.mobile.chat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty, so get returns the default 0 for every layout id and no layout counts as known here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
  
  /**
   * The tag check can only throw for a known layout, and none is known, so this returns null.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && view.getTag() == null)
      throw new RuntimeException("view must have a tag"); 
    return null;
  }
  
  /**
   * Only the first view's tag is checked, and only when the array is non-null and non-empty.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null)
      throw new RuntimeException("view must have a tag"); 
    return null;
  }
  
  public int getLayoutId(String tag) {
    if (tag == null)
      return 0; 
    // The tag map is empty, so every tag gives 0, just as a null tag does.
    Integer integer = InnerLayoutIdLookup.sKeys.get(tag);
    return (integer != null) ? integer.intValue() : 0;
  }
  
  public String convertBrIdToString(int brId) {
    // SparseArray.get gives null for any id outside 0 to 5.
    return InnerBrLookup.sKeys.get(brId);
  }
  
  public List<DataBinderMapper> collectDependencies() {
    // Builds new instances on each call; the capacity of 4 matches the four mappers added.
    ArrayList<DataBinderMapper> arrayList = new ArrayList<DataBinderMapper>(4);
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    arrayList.add(new com.intuit.singlehelpinteractivepanel.DataBinderMapperImpl());
    arrayList.add(new com.intuit.triton.DataBinderMapperImpl());
    arrayList.add(new com.intuit.widget.oneintuitcontactuswidget.oneintuitcontactuswidget.DataBinderMapperImpl());
    return arrayList;
  }
  
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys;
    
    static {
      // Six entries, ids 0 to 5, each paired with a property name.
      SparseArray<String> sparseArray = new SparseArray<String>(6);
      sKeys = sparseArray;
      sparseArray.put(0, "_all");
      sKeys.put(1, "isLastItem");
      sKeys.put(2, "item");
      sKeys.put(3, "jumpToPresentMode");
      sKeys.put(4, "messageType");
      sKeys.put(5, "viewModel");
    }
  }
  
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
