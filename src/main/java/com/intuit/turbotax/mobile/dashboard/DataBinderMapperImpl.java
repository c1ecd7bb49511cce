/*
 * Turns a framework layout id and an inflated view into the matching generated binding for eleven
 * dashboard and refund monitor layouts. getDataBinder first maps the layout id to a local number
 * from 1 to 11 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the view's tag is the exact
 * string recorded for that layout before constructing the binding class. getLayoutId runs the
 * other way, from a tag string back to the layout id, through InnerLayoutIdLookup. Unlisted
 * layouts yield null or 0, and collectDependencies returns further mappers alongside this one.
 */
package com.intuit.turbotax.mobile.dashboard;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.dashboard.databinding.DashboardFooterViewBindingImpl;
import com.intuit.turbotax.mobile.dashboard.databinding.DashboardFragmentBindingImpl;
import com.intuit.turbotax.mobile.dashboard.databinding.DashboardFragmentV2BindingImpl;
import com.intuit.turbotax.mobile.dashboard.databinding.DashboardHeaderAlertBindingImpl;
import com.intuit.turbotax.mobile.dashboard.databinding.DashboardHeaderViewBindingImpl;
import com.intuit.turbotax.mobile.dashboard.databinding.DashboardLoadingStateViewBindingImpl;
import com.intuit.turbotax.mobile.dashboard.databinding.DashboardLoadingStateViewV2BindingImpl;
import com.intuit.turbotax.mobile.dashboard.databinding.DashboardStageViewBindingImpl;
import com.intuit.turbotax.mobile.dashboard.databinding.DashboardStageViewv2BindingImpl;
import com.intuit.turbotax.mobile.dashboard.databinding.RefundMonitorFragmentBindingImpl;
import com.intuit.turbotax.mobile.dashboard.databinding.RefundMonitorFragmentV2BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers for the layouts, 1 to 11 in alphabetical layout order. The static block and the
   * switch use the same numbers as literals, so a change here must also be made in both of those
   * places.
   */
  private static final int LAYOUT_DASHBOARDFOOTERVIEW = 1;
  
  private static final int LAYOUT_DASHBOARDFRAGMENT = 2;
  
  private static final int LAYOUT_DASHBOARDFRAGMENTV2 = 3;
  
  private static final int LAYOUT_DASHBOARDHEADERALERT = 4;
  
  private static final int LAYOUT_DASHBOARDHEADERVIEW = 5;
  
  private static final int LAYOUT_DASHBOARDLOADINGSTATEVIEW = 6;
  
  private static final int LAYOUT_DASHBOARDLOADINGSTATEVIEWV2 = 7;
  
  private static final int LAYOUT_DASHBOARDSTAGEVIEW = 8;
  
  private static final int LAYOUT_DASHBOARDSTAGEVIEWV2 = 9;
  
  private static final int LAYOUT_REFUNDMONITORFRAGMENT = 10;
  
  private static final int LAYOUT_REFUNDMONITORFRAGMENTV2 = 11;
  
  /**
   * Maps each R.layout id to its local number. SparseIntArray.get returns 0 for an absent id,
   * which is why 0 is never used as a local number.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray(11);
    INTERNAL_LAYOUT_ID_LOOKUP = sparseIntArray;
    // For example, R.layout.dashboard_footer_view maps to 1, which the switch handles after its
    // break.
    sparseIntArray.put(R.layout.dashboard_footer_view, 1);
    sparseIntArray.put(R.layout.dashboard_fragment, 2);
    sparseIntArray.put(R.layout.dashboard_fragment_v2, 3);
    sparseIntArray.put(R.layout.dashboard_header_alert, 4);
    sparseIntArray.put(R.layout.dashboard_header_view, 5);
    sparseIntArray.put(R.layout.dashboard_loading_state_view, 6);
    sparseIntArray.put(R.layout.dashboard_loading_state_view_v2, 7);
    sparseIntArray.put(R.layout.dashboard_stage_view, 8);
    sparseIntArray.put(R.layout.dashboard_stage_viewv2, 9);
    sparseIntArray.put(R.layout.refund_monitor_fragment, 10);
    sparseIntArray.put(R.layout.refund_monitor_fragment_v2, 11);
  }
  
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: for R.layout.dashboard_header_view this yields 5; case 5 then demands the tag
    // "layout/dashboard_header_view_0" and returns a DashboardHeaderViewBindingImpl.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A known layout whose view has no tag fails with RuntimeException before the switch, so
      // every case below compares against a non-null tag.
      if (tag == null)
        throw new RuntimeException("view must have a tag"); 
      switch (localizedLayoutId) {
        // The lookup only holds 1 to 11, each with its own case, so default is reached only if an
        // entry is added to the table without a matching case.
        default:
          return null;
        case 11:
          // equals on the literal rejects any tag that is not this exact String, such as another
          // layout's tag; the exception message echoes the tag received.
          if (!"layout/refund_monitor_fragment_v2_0".equals(tag))
            throw new IllegalArgumentException("The tag for refund_monitor_fragment_v2 is invalid. Received: " + tag); 
          return new RefundMonitorFragmentV2BindingImpl(component, view);
        case 10:
          if (!"layout/refund_monitor_fragment_0".equals(tag))
            throw new IllegalArgumentException("The tag for refund_monitor_fragment is invalid. Received: " + tag); 
          return new RefundMonitorFragmentBindingImpl(component, view);
        case 9:
          if (!"layout/dashboard_stage_viewv2_0".equals(tag))
            throw new IllegalArgumentException("The tag for dashboard_stage_viewv2 is invalid. Received: " + tag); 
          return new DashboardStageViewv2BindingImpl(component, view);
        case 8:
          if (!"layout/dashboard_stage_view_0".equals(tag))
            throw new IllegalArgumentException("The tag for dashboard_stage_view is invalid. Received: " + tag); 
          return new DashboardStageViewBindingImpl(component, view);
        case 7:
          if (!"layout/dashboard_loading_state_view_v2_0".equals(tag))
            throw new IllegalArgumentException("The tag for dashboard_loading_state_view_v2 is invalid. Received: " + tag); 
          return new DashboardLoadingStateViewV2BindingImpl(component, view);
        case 6:
          if (!"layout/dashboard_loading_state_view_0".equals(tag))
            throw new IllegalArgumentException("The tag for dashboard_loading_state_view is invalid. Received: " + tag); 
          return new DashboardLoadingStateViewBindingImpl(component, view);
        case 5:
          if (!"layout/dashboard_header_view_0".equals(tag))
            throw new IllegalArgumentException("The tag for dashboard_header_view is invalid. Received: " + tag); 
          return new DashboardHeaderViewBindingImpl(component, view);
        case 4:
          if (!"layout/dashboard_header_alert_0".equals(tag))
            throw new IllegalArgumentException("The tag for dashboard_header_alert is invalid. Received: " + tag); 
          return new DashboardHeaderAlertBindingImpl(component, view);
        case 3:
          if (!"layout/dashboard_fragment_v2_0".equals(tag))
            throw new IllegalArgumentException("The tag for dashboard_fragment_v2 is invalid. Received: " + tag); 
          return new DashboardFragmentV2BindingImpl(component, view);
        case 2:
          if (!"layout/dashboard_fragment_0".equals(tag))
            throw new IllegalArgumentException("The tag for dashboard_fragment is invalid. Received: " + tag); 
          return new DashboardFragmentBindingImpl(component, view);
        // Case 1 is the only case that leaves the switch; it exits by break and continues with the
        // footer check below.
        case 1:
          // the footer view is handled after the switch
          break;
      } 
      // Reached only for local number 1, since every other case returns or throws.
      if (!"layout/dashboard_footer_view_0".equals(tag))
        throw new IllegalArgumentException("The tag for dashboard_footer_view is invalid. Received: " + tag); 
      return new DashboardFooterViewBindingImpl(component, view);
    } 
    // A layout id absent from the lookup gives 0 and ends here with null.
    return null;
  }
  
  /**
   * Never builds a binding from several views. It only throws when a known layout's first view has
   * no tag, and otherwise returns null.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null)
      throw new RuntimeException("view must have a tag"); 
    return null;
  }
  
  /**
   * Reverse of the tag check: "layout/dashboard_fragment_0" gives R.layout.dashboard_fragment,
   * while a null or unlisted tag gives 0.
   */
  public int getLayoutId(String tag) {
    if (tag == null)
      return 0; 
    Integer integer = InnerLayoutIdLookup.sKeys.get(tag);
    return (integer != null) ? integer.intValue() : 0;
  }
  
  public String convertBrIdToString(int brId) {
    // Only ids 0 and 1 are listed, so any other id gives null.
    return InnerBrLookup.sKeys.get(brId);
  }
  
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds five new mapper instances, matching the initial capacity.
    ArrayList<DataBinderMapper> arrayList = new ArrayList<DataBinderMapper>(5);
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    arrayList.add(new com.intuit.turbotax.mobile.analytics.DataBinderMapperImpl());
    arrayList.add(new com.intuit.turbotax.mobile.common.DataBinderMapperImpl());
    arrayList.add(new com.intuit.turbotax.mobile.toolbar.DataBinderMapperImpl());
    arrayList.add(new com.intuit.turbotax.platform.common.DataBinderMapperImpl());
    return arrayList;
  }
  
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys;
    
    static {
      // Two entries: 0 is _all and 1 is viewModel.
      SparseArray<String> sparseArray = new SparseArray<String>(2);
      sKeys = sparseArray;
      sparseArray.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }
  
  private static class InnerLayoutIdLookup {
    /**
     * Keys follow the pattern layout/<name>_0, the same strings the switch in getDataBinder
     * requires. Adding a layout therefore means updating this map, INTERNAL_LAYOUT_ID_LOOKUP and
     * the switch together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);
    
    static {
      sKeys.put("layout/dashboard_footer_view_0", R.layout.dashboard_footer_view);
      sKeys.put("layout/dashboard_fragment_0", R.layout.dashboard_fragment);
      sKeys.put("layout/dashboard_fragment_v2_0", R.layout.dashboard_fragment_v2);
      sKeys.put("layout/dashboard_header_alert_0", R.layout.dashboard_header_alert);
      sKeys.put("layout/dashboard_header_view_0", R.layout.dashboard_header_view);
      sKeys.put("layout/dashboard_loading_state_view_0", R.layout.dashboard_loading_state_view);
      sKeys.put("layout/dashboard_loading_state_view_v2_0", R.layout.dashboard_loading_state_view_v2);
      sKeys.put("layout/dashboard_stage_view_0", R.layout.dashboard_stage_view);
      sKeys.put("layout/dashboard_stage_viewv2_0", R.layout.dashboard_stage_viewv2);
      sKeys.put("layout/refund_monitor_fragment_0", R.layout.refund_monitor_fragment);
      sKeys.put("layout/refund_monitor_fragment_v2_0", R.layout.refund_monitor_fragment_v2);
    }
  }
}
