/*
 * Tells the data-binding library which binding class to build for each of four layouts, and
 * translates between layout tags, layout ids and property ids. getDataBinder maps a resource
 * layout id to a local number from 1 to 4 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the
 * root view's tag and constructs the matching binding class. getLayoutId maps a tag back to its
 * layout id, and collectDependencies returns three mappers from other packages.
 */
package com.intuit.turbotax.feature.welcomehub;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.feature.ui.R;
import com.intuit.turbotax.feature.welcomehub.databinding.DependentChipLayoutBindingImpl;
import com.intuit.turbotax.feature.welcomehub.databinding.FragmentDefaultExperienceBindingImpl;
import com.intuit.turbotax.feature.welcomehub.databinding.FragmentLegacyExperienceBindingImpl;
import com.intuit.turbotax.feature.welcomehub.databinding.FragmentTaxcalculatorCardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 must
   * keep meaning an unknown layout.
   */
  private static final int LAYOUT_DEPENDENTCHIPLAYOUT = 1;

  private static final int LAYOUT_FRAGMENTDEFAULTEXPERIENCE = 2;

  private static final int LAYOUT_FRAGMENTLEGACYEXPERIENCE = 3;

  private static final int LAYOUT_FRAGMENTTAXCALCULATORCARD = 4;

  /**
   * Keys are resource layout ids and values are the local numbers above; the capacity of 4 matches
   * the four entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dependent_chip_layout, LAYOUT_DEPENDENTCHIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_default_experience, LAYOUT_FRAGMENTDEFAULTEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_legacy_experience, LAYOUT_FRAGMENTLEGACYEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_taxcalculator_card, LAYOUT_FRAGMENTTAXCALCULATORCARD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id not registered here, the lookup yields 0 and the method falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root has no tag is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DEPENDENTCHIPLAYOUT: {
          // The tag must match this exact string, including the _0 suffix. Any other tag, for
          // example one with a different suffix, throws IllegalArgumentException.
          if ("layout/dependent_chip_layout_0".equals(tag)) {
            return new DependentChipLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dependent_chip_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEFAULTEXPERIENCE: {
          if ("layout/fragment_default_experience_0".equals(tag)) {
            return new FragmentDefaultExperienceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_default_experience is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEGACYEXPERIENCE: {
          if ("layout/fragment_legacy_experience_0".equals(tag)) {
            return new FragmentLegacyExperienceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_legacy_experience is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAXCALCULATORCARD: {
          if ("layout/fragment_taxcalculator_card_0".equals(tag)) {
            return new FragmentTaxcalculatorCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_taxcalculator_card is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a registered layout, only the first view's tag is checked. No case here builds a
    // binding, so the result is null unless that tag is null, which throws instead.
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
    // A null tag gives 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check stops an absent key from being unboxed; for example, an unknown tag returns
    // 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, 1 or 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below, in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.intuit.turbotax.feature.ui.DataBinderMapperImpl());
    result.add(new com.intuit.turbotax.platform.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Placing the table in a nested class means its static initializer runs only when
     * convertBrIdToString first touches it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "viewmodel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps each tag string to its resource layout id, the inverse of the tag checks in
     * getDataBinder; it is filled on first use of getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/dependent_chip_layout_0", R.layout.dependent_chip_layout);
      sKeys.put("layout/fragment_default_experience_0", R.layout.fragment_default_experience);
      sKeys.put("layout/fragment_legacy_experience_0", R.layout.fragment_legacy_experience);
      sKeys.put("layout/fragment_taxcalculator_card_0", R.layout.fragment_taxcalculator_card);
    }
  }
}
