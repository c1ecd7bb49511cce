/*
 * Maps this module's layouts to their data binding classes and converts between ids and names. The
 * only layout handled is fragment_copy_caption_dialog. getDataBinder turns the resource id into a
 * local constant through INTERNAL_LAYOUT_ID_LOOKUP and checks the view's tag before building
 * FragmentCopyCaptionDialogBindingImpl. getLayoutId and convertBrIdToString answer the reverse
 * lookups from two static tables, and collectDependencies reports no other mappers.
 */
package com.intuit.turbotax.mobile.sharey;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.sharey.databinding.FragmentCopyCaptionDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTCOPYCAPTIONDIALOG = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.intuit.turbotax.mobile.sharey.R.layout.fragment_copy_caption_dialog, LAYOUT_FRAGMENTCOPYCAPTIONDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown id, and the local constants start at 1, so any
    // layout outside this module falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCOPYCAPTIONDIALOG: {
          // The tag must match exactly; a tag of "layout/fragment_copy_caption_dialog_1", for
          // example, throws IllegalArgumentException instead of returning null.
          if ("layout/fragment_copy_caption_dialog_0".equals(tag)) {
            return new FragmentCopyCaptionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_copy_caption_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. For a known layout the tag of views[0]
    // is still checked, but no case builds a binding, so the result is null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag maps to 0, the same value returned for a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id not in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(8388608, "caption");
      sKeys.put(8388609, "shareText");
      sKeys.put(21, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_copy_caption_dialog_0", com.intuit.turbotax.mobile.sharey.R.layout.fragment_copy_caption_dialog);
    }
  }
}
