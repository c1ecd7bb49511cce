/*
 * Maps layout resource ids and root-view tags to bindings for the player module. getDataBinder
 * looks up the layout in INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and then builds a
 * PlayerErrorStateBindingImpl. getLayoutId maps a tag back to a layout id, and convertBrIdToString
 * maps a variable id to its name. Layouts this mapper does not know are left to the mappers
 * returned by collectDependencies.
 */
package com.intuit.turbotax.platform.player;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.platform.player.databinding.PlayerErrorStateBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves bindings for the player module's layouts: only player_error_state is a data binding layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local index starts at 1 because SparseIntArray.get returns 0 for an absent key, so 0 has
   * to mean the layout is not this module's.
   */
  private static final int LAYOUT_PLAYERERRORSTATE = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.intuit.turbotax.platform.player.R.layout.player_error_state, LAYOUT_PLAYERERRORSTATE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0, skips the tag checks and reaches the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PLAYERERRORSTATE: {
          // The tag names the layout and its variant. Any other value means the view was not
          // inflated from player_error_state, so this binding cannot be built for it.
          if ("layout/player_error_state_0".equals(tag)) {
            return new PlayerErrorStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_error_state is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // From several root views this mapper builds nothing: even a known layout whose first view is
    // tagged ends at the null return.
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
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same result as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for any id outside 0 to 22.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds the base adapters mapper and the common module's mapper, which handle layouts
    // that are not in this module's tables.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.intuit.turbotax.platform.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * 23 entries, ids 0 to 22, one for each constant in BR.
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // The single registered tag, the same one that getDataBinder accepts for player_error_state.
      sKeys.put("layout/player_error_state_0", com.intuit.turbotax.platform.player.R.layout.player_error_state);
    }
  }
}
