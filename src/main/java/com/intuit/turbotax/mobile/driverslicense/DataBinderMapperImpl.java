/*
 * Lets the data-binding runtime turn a layout resource ID or a layout tag into the binding class
 * for four state ID scan summary layouts. getDataBinder first maps the resource ID to a small
 * local constant, then checks the root view's tag before constructing the binding. getLayoutId
 * goes the other way, from tag to resource ID. collectDependencies lists the mappers of other
 * modules alongside this one.
 */
package com.intuit.turbotax.mobile.driverslicense;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.driverslicense.R;
import com.intuit.turbotax.mobile.driverslicense.databinding.StateIdScanSummaryCardBindingImpl;
import com.intuit.turbotax.mobile.driverslicense.databinding.StateIdScanSummaryEditLayoutBindingImpl;
import com.intuit.turbotax.mobile.driverslicense.databinding.StateIdScanSummaryLayoutBindingImpl;
import com.intuit.turbotax.mobile.driverslicense.databinding.StateIdScanSummaryOtherInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_STATEIDSCANSUMMARYCARD = 1;

  private static final int LAYOUT_STATEIDSCANSUMMARYEDITLAYOUT = 2;

  private static final int LAYOUT_STATEIDSCANSUMMARYLAYOUT = 3;

  private static final int LAYOUT_STATEIDSCANSUMMARYOTHERINFO = 4;

  /**
   * Keys are R.layout values and values are the local constants 1 to 4. SparseIntArray.get returns
   * 0 for an unknown key, which is why no constant uses 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.state_id_scan_summary_card, LAYOUT_STATEIDSCANSUMMARYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.state_id_scan_summary_edit_layout, LAYOUT_STATEIDSCANSUMMARYEDITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.state_id_scan_summary_layout, LAYOUT_STATEIDSCANSUMMARYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.state_id_scan_summary_other_info, LAYOUT_STATEIDSCANSUMMARYOTHERINFO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout not registered here yields 0, skips the switch and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag must equal the expected string exactly, such as
      // layout/state_id_scan_summary_card_0 for the card. A missing tag or any other value throws
      // instead of building a binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_STATEIDSCANSUMMARYCARD: {
          if("layout/state_id_scan_summary_card_0".equals(tag)) {
            return new StateIdScanSummaryCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for state_id_scan_summary_card is invalid. Received: " + tag);
        }
        case  LAYOUT_STATEIDSCANSUMMARYEDITLAYOUT: {
          if("layout/state_id_scan_summary_edit_layout_0".equals(tag)) {
            return new StateIdScanSummaryEditLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for state_id_scan_summary_edit_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_STATEIDSCANSUMMARYLAYOUT: {
          if("layout/state_id_scan_summary_layout_0".equals(tag)) {
            return new StateIdScanSummaryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for state_id_scan_summary_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_STATEIDSCANSUMMARYOTHERINFO: {
          if("layout/state_id_scan_summary_other_info_0".equals(tag)) {
            return new StateIdScanSummaryOtherInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for state_id_scan_summary_other_info is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root overload: a null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For the four layouts here, an untagged first view still throws. No case builds a binding
    // from several views, so a tagged array also ends in null.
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
    // A null tag returns 0, the same value an unknown tag gets, so both read as no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for a number not in InnerBrLookup; for example, 3 gives
    // personScanModel.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the six mappers added below: one from the base adapters library and five from
    // other modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.intuit.turbotax.mobile.analytics.DataBinderMapperImpl());
    result.add(new com.intuit.turbotax.mobile.common.DataBinderMapperImpl());
    result.add(new com.intuit.turbotax.mobile.documentcapture.DataBinderMapperImpl());
    result.add(new com.intuit.turbotax.mobile.ui.DataBinderMapperImpl());
    result.add(new com.intuit.turbotax.platform.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Property names keyed by number for convertBrIdToString. As a nested class, its table is filled
   * only when first used.
   */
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

  /**
   * Reverse of the tag check in getDataBinder: each expected tag maps to its layout resource ID.
   * It is also filled only on first use.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/state_id_scan_summary_card_0", com.intuit.turbotax.mobile.driverslicense.R.layout.state_id_scan_summary_card);
      sKeys.put("layout/state_id_scan_summary_edit_layout_0", com.intuit.turbotax.mobile.driverslicense.R.layout.state_id_scan_summary_edit_layout);
      sKeys.put("layout/state_id_scan_summary_layout_0", com.intuit.turbotax.mobile.driverslicense.R.layout.state_id_scan_summary_layout);
      sKeys.put("layout/state_id_scan_summary_other_info_0", com.intuit.turbotax.mobile.driverslicense.R.layout.state_id_scan_summary_other_info);
    }
  }
}
