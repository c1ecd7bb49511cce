/*
 * Turns an inflated view plus a layout resource id into the matching data-binding class for the
 * eleven layouts listed here. First a SparseIntArray maps the resource id to a small local
 * constant. A switch then checks the root view's tag against the one expected string for that
 * layout before it constructs the binding. The reverse tables map tag strings back to resource ids
 * and bindable ids back to names. collectDependencies lists the mappers of other modules, so their
 * layouts can be resolved alongside these.
 */
package com.intuit.turbotax.feature.skuselector;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.feature.skuselector.databinding.BannerLayoutBindingImpl;
import com.intuit.turbotax.feature.skuselector.databinding.BmeBannerLayoutBindingImpl;
import com.intuit.turbotax.feature.skuselector.databinding.CustomPillSelectionBindingImpl;
import com.intuit.turbotax.feature.skuselector.databinding.CustomPriceEstimatorChipBindingImpl;
import com.intuit.turbotax.feature.skuselector.databinding.FbpBannerLayoutBindingImpl;
import com.intuit.turbotax.feature.skuselector.databinding.FullserviceOfferBannerLayoutBindingImpl;
import com.intuit.turbotax.feature.skuselector.databinding.PriceEstimatorDialogLayoutBindingImpl;
import com.intuit.turbotax.feature.skuselector.databinding.PriceTabViewBindingImpl;
import com.intuit.turbotax.feature.skuselector.databinding.SkuBmeMoreDetailsBindingImpl;
import com.intuit.turbotax.feature.skuselector.databinding.SkuFbpMoreDetailsBindingImpl;
import com.intuit.turbotax.feature.skuselector.databinding.SkuMoreDetailsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * means "not one of this module's layouts".
   */
  private static final int LAYOUT_BANNERLAYOUT = 1;

  private static final int LAYOUT_BMEBANNERLAYOUT = 2;

  private static final int LAYOUT_CUSTOMPILLSELECTION = 3;

  private static final int LAYOUT_CUSTOMPRICEESTIMATORCHIP = 4;

  private static final int LAYOUT_FBPBANNERLAYOUT = 5;

  private static final int LAYOUT_FULLSERVICEOFFERBANNERLAYOUT = 6;

  private static final int LAYOUT_PRICEESTIMATORDIALOGLAYOUT = 7;

  private static final int LAYOUT_PRICETABVIEW = 8;

  private static final int LAYOUT_SKUBMEMOREDETAILS = 9;

  private static final int LAYOUT_SKUFBPMOREDETAILS = 10;

  private static final int LAYOUT_SKUMOREDETAILS = 11;

  /**
   * The initial capacity of 11 matches the eleven put calls below, so filling the array never
   * needs to grow it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_layout, LAYOUT_BANNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bme_banner_layout, LAYOUT_BMEBANNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_pill_selection, LAYOUT_CUSTOMPILLSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_price_estimator_chip, LAYOUT_CUSTOMPRICEESTIMATORCHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fbp_banner_layout, LAYOUT_FBPBANNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fullservice_offer_banner_layout, LAYOUT_FULLSERVICEOFFERBANNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.price_estimator_dialog_layout, LAYOUT_PRICEESTIMATORDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.price_tab_view, LAYOUT_PRICETABVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sku_bme_more_details, LAYOUT_SKUBMEMOREDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sku_fbp_more_details, LAYOUT_SKUFBPMOREDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sku_more_details, LAYOUT_SKUMOREDETAILS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.price_tab_view gives 8 here. Any resource id not in the table gives 0,
    // which skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout handled by this mapper must carry its root tag; a null tag is treated as an error
      // here, not as an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout path with suffix _0, and throws
      // IllegalArgumentException for any other tag. A matching layout with the wrong tag therefore
      // fails loudly rather than returning null.
      switch(localizedLayoutId) {
        case  LAYOUT_BANNERLAYOUT: {
          // With the tag "layout/banner_layout_0" a BannerLayoutBindingImpl is built on the given
          // view; any other tag falls through to the throw.
          if ("layout/banner_layout_0".equals(tag)) {
            return new BannerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BMEBANNERLAYOUT: {
          if ("layout/bme_banner_layout_0".equals(tag)) {
            return new BmeBannerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bme_banner_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMPILLSELECTION: {
          if ("layout/custom_pill_selection_0".equals(tag)) {
            return new CustomPillSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_pill_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMPRICEESTIMATORCHIP: {
          if ("layout/custom_price_estimator_chip_0".equals(tag)) {
            return new CustomPriceEstimatorChipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_price_estimator_chip is invalid. Received: " + tag);
        }
        case  LAYOUT_FBPBANNERLAYOUT: {
          if ("layout/fbp_banner_layout_0".equals(tag)) {
            return new FbpBannerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fbp_banner_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FULLSERVICEOFFERBANNERLAYOUT: {
          if ("layout/fullservice_offer_banner_layout_0".equals(tag)) {
            return new FullserviceOfferBannerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fullservice_offer_banner_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PRICEESTIMATORDIALOGLAYOUT: {
          if ("layout/price_estimator_dialog_layout_0".equals(tag)) {
            return new PriceEstimatorDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for price_estimator_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PRICETABVIEW: {
          if ("layout/price_tab_view_0".equals(tag)) {
            return new PriceTabViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for price_tab_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SKUBMEMOREDETAILS: {
          if ("layout/sku_bme_more_details_0".equals(tag)) {
            return new SkuBmeMoreDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sku_bme_more_details is invalid. Received: " + tag);
        }
        case  LAYOUT_SKUFBPMOREDETAILS: {
          if ("layout/sku_fbp_more_details_0".equals(tag)) {
            return new SkuFbpMoreDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sku_fbp_more_details is invalid. Received: " + tag);
        }
        case  LAYOUT_SKUMOREDETAILS: {
          if ("layout/sku_more_details_0".equals(tag)) {
            return new SkuMoreDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sku_more_details is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only for layout ids not in INTERNAL_LAYOUT_ID_LOOKUP; returning null lets
    // another mapper handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and only for layouts this mapper knows.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout here is bound from several root views, so after the tag check every call ends in
    // null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, which callers read as "no layout".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag also gives 0. For example, "layout/sku_more_details_0" returns
    // R.layout.sku_more_details, and "layout/other_0" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so ids outside 0 to 4 give null. For
    // example, 3 returns "label".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below. Those mappers cover the base
    // data-binding adapters and two other modules' layouts.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.intuit.turbotax.feature.ui.DataBinderMapperImpl());
    result.add(new com.intuit.turbotax.platform.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Only the five names this module's layouts bind are listed, under the ids 0 to 4 used in this
     * table.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bmeMoreDetails");
      sKeys.put(2, "fbpMoreDetails");
      sKeys.put(3, "label");
      sKeys.put(4, "moreDetails");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds the inverse of the tag check in getDataBinder: every tag accepted there is a key here,
     * mapped to the same layout's resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/banner_layout_0", R.layout.banner_layout);
      sKeys.put("layout/bme_banner_layout_0", R.layout.bme_banner_layout);
      sKeys.put("layout/custom_pill_selection_0", R.layout.custom_pill_selection);
      sKeys.put("layout/custom_price_estimator_chip_0", R.layout.custom_price_estimator_chip);
      sKeys.put("layout/fbp_banner_layout_0", R.layout.fbp_banner_layout);
      sKeys.put("layout/fullservice_offer_banner_layout_0", R.layout.fullservice_offer_banner_layout);
      sKeys.put("layout/price_estimator_dialog_layout_0", R.layout.price_estimator_dialog_layout);
      sKeys.put("layout/price_tab_view_0", R.layout.price_tab_view);
      sKeys.put("layout/sku_bme_more_details_0", R.layout.sku_bme_more_details);
      sKeys.put("layout/sku_fbp_more_details_0", R.layout.sku_fbp_more_details);
      sKeys.put("layout/sku_more_details_0", R.layout.sku_more_details);
    }
  }
}
