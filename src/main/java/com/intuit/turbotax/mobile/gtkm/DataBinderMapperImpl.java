/*
 * Maps this module's data-binding layouts to their binding classes. A layout resource id is first
 * turned into a local constant through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then
 * checked against the expected "layout/<name>_0" string before the binding is built. Layouts it
 * does not know give null, and collectDependencies lists the mappers of other modules. The nested
 * lookups turn tags back into layout ids and binding variable ids into names.
 */
package com.intuit.turbotax.mobile.gtkm;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.gtkm.databinding.FragmentGtkmBindingImpl;
import com.intuit.turbotax.mobile.gtkm.databinding.FragmentLocalPonBindingImpl;
import com.intuit.turbotax.mobile.gtkm.databinding.PlayerErrorStateViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTGTKM = 1;

  private static final int LAYOUT_FRAGMENTLOCALPON = 2;

  private static final int LAYOUT_PLAYERERRORSTATEVIEW = 3;

  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * means the layout is unknown.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gtkm, LAYOUT_FRAGMENTGTKM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_local_pon, LAYOUT_FRAGMENTLOCALPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_error_state_view, LAYOUT_PLAYERERRORSTATEVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a layout variant, so a known layout with no tag
      // is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTGTKM: {
          // Example: for R.layout.fragment_gtkm the lookup gives 1. Only a tag equal to
          // "layout/fragment_gtkm_0" builds FragmentGtkmBindingImpl, and any other tag throws.
          if ("layout/fragment_gtkm_0".equals(tag)) {
            return new FragmentGtkmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gtkm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCALPON: {
          if ("layout/fragment_local_pon_0".equals(tag)) {
            return new FragmentLocalPonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_local_pon is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYERERRORSTATEVIEW: {
          if ("layout/player_error_state_view_0".equals(tag)) {
            return new PlayerErrorStateViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_error_state_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout is absent from the lookup, because every known constant either
    // returns or throws above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known layout whose first view has a tag, this still
      // returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null tags and unregistered tags both map to 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 to 5 are registered; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the eight mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.intuit.turbotax.mobile.analytics.DataBinderMapperImpl());
    result.add(new com.intuit.turbotax.mobile.common.DataBinderMapperImpl());
    result.add(new com.intuit.turbotax.mobile.driverslicense.DataBinderMapperImpl());
    result.add(new com.intuit.turbotax.mobile.session.DataBinderMapperImpl());
    result.add(new com.intuit.turbotax.mobile.tto.DataBinderMapperImpl());
    result.add(new com.intuit.turbotax.platform.common.DataBinderMapperImpl());
    result.add(new com.intuit.turbotax.platform.player.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "isPrimaryUser");
      sKeys.put(2, "isTaxPayer");
      sKeys.put(3, "personScanModel");
      sKeys.put(4, "stateIdScanSummaryViewModel");
      sKeys.put(5, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_gtkm_0", R.layout.fragment_gtkm);
      sKeys.put("layout/fragment_local_pon_0", R.layout.fragment_local_pon);
      sKeys.put("layout/player_error_state_view_0", R.layout.player_error_state_view);
    }
  }
}
