/*
 * Maps the eight layouts of this package to their binding classes for Android data binding. A
 * layout resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local constant
 * from 1 to 8. The switch in getDataBinder then checks the root view's tag against the expected
 * tag string and builds the matching binding. getLayoutId goes the other way, from tag to resource
 * id, and collectDependencies lists the mappers of other packages, which handle layouts this one
 * does not know.
 */
package com.intuit.turbotax.mobile.taxhome;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.taxhome.databinding.FooterViewBindingImpl;
import com.intuit.turbotax.mobile.taxhome.databinding.FragmentSectionTopicBindingImpl;
import com.intuit.turbotax.mobile.taxhome.databinding.FragmentTaxHomeBindingImpl;
import com.intuit.turbotax.mobile.taxhome.databinding.LoadingStateViewBindingImpl;
import com.intuit.turbotax.mobile.taxhome.databinding.SectionTopicFooterViewBindingImpl;
import com.intuit.turbotax.mobile.taxhome.databinding.SectionTopicHeaderViewBindingImpl;
import com.intuit.turbotax.mobile.taxhome.databinding.SectionTopicViewBindingImpl;
import com.intuit.turbotax.mobile.taxhome.databinding.TaxHomeTileViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of these eight.
   */
  private static final int LAYOUT_FOOTERVIEW = 1;

  private static final int LAYOUT_FRAGMENTSECTIONTOPIC = 2;

  private static final int LAYOUT_FRAGMENTTAXHOME = 3;

  private static final int LAYOUT_LOADINGSTATEVIEW = 4;

  private static final int LAYOUT_SECTIONTOPICFOOTERVIEW = 5;

  private static final int LAYOUT_SECTIONTOPICHEADERVIEW = 6;

  private static final int LAYOUT_SECTIONTOPICVIEW = 7;

  private static final int LAYOUT_TAXHOMETILEVIEW = 8;

  /**
   * Sized for exactly the eight layouts registered in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_view, LAYOUT_FOOTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_section_topic, LAYOUT_FRAGMENTSECTIONTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tax_home, LAYOUT_FRAGMENTTAXHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_state_view, LAYOUT_LOADINGSTATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_topic_footer_view, LAYOUT_SECTIONTOPICFOOTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_topic_header_view, LAYOUT_SECTIONTOPICHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_topic_view, LAYOUT_SECTIONTOPICVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tax_home_tile_view, LAYOUT_TAXHOMETILEVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id from another package is not in the table, yields 0, skips the
    // switch and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is read to confirm which layout was inflated; an untagged view cannot
      // be matched and raises an error rather than producing a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FOOTERVIEW: {
          // Only the tag ending in _0 is accepted; any other tag on a footer_view root throws
          // rather than producing a binding. The remaining cases follow the same pattern.
          if ("layout/footer_view_0".equals(tag)) {
            return new FooterViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footer_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECTIONTOPIC: {
          if ("layout/fragment_section_topic_0".equals(tag)) {
            return new FragmentSectionTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_section_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAXHOME: {
          if ("layout/fragment_tax_home_0".equals(tag)) {
            return new FragmentTaxHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tax_home is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGSTATEVIEW: {
          if ("layout/loading_state_view_0".equals(tag)) {
            return new LoadingStateViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_state_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONTOPICFOOTERVIEW: {
          if ("layout/section_topic_footer_view_0".equals(tag)) {
            return new SectionTopicFooterViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_topic_footer_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONTOPICHEADERVIEW: {
          if ("layout/section_topic_header_view_0".equals(tag)) {
            return new SectionTopicHeaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_topic_header_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONTOPICVIEW: {
          if ("layout/section_topic_view_0".equals(tag)) {
            return new SectionTopicViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_topic_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TAXHOMETILEVIEW: {
          if ("layout/tax_home_tile_view_0".equals(tag)) {
            return new TaxHomeTileViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tax_home_tile_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No case here builds a binding from several views, so even a recognised layout with a tagged
    // first view returns null; an untagged first view still throws.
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
    // A null tag maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so an unknown tag yields 0 instead of throwing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0, the only entry in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the five mappers added below, and each one is a new instance on every
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.intuit.turbotax.mobile.common.DataBinderMapperImpl());
    result.add(new com.intuit.turbotax.mobile.toolbar.DataBinderMapperImpl());
    result.add(new com.intuit.turbotax.mobile.ui.DataBinderMapperImpl());
    result.add(new com.intuit.turbotax.platform.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Only id 0 is named here; the other BR constants have no entry, so convertBrIdToString returns
   * null for them.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds each layout tag from the switch above with its resource id; a tag added there without an
   * entry here would make getLayoutId return 0 for it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/footer_view_0", R.layout.footer_view);
      sKeys.put("layout/fragment_section_topic_0", R.layout.fragment_section_topic);
      sKeys.put("layout/fragment_tax_home_0", R.layout.fragment_tax_home);
      sKeys.put("layout/loading_state_view_0", R.layout.loading_state_view);
      sKeys.put("layout/section_topic_footer_view_0", R.layout.section_topic_footer_view);
      sKeys.put("layout/section_topic_header_view_0", R.layout.section_topic_header_view);
      sKeys.put("layout/section_topic_view_0", R.layout.section_topic_view);
      sKeys.put("layout/tax_home_tile_view_0", R.layout.tax_home_tile_view);
    }
  }
}
