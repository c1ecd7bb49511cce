/*
 * Maps layout ids and root view tags to the binding classes for four fragment layouts.
 * getDataBinder turns a layout id into a small local code through a lookup, checks the root view's
 * tag, and then builds the matching Impl binding. getLayoutId goes the other way, from tag to
 * layout id, and convertBrIdToString turns a variable id back into its name. collectDependencies
 * lists three further mappers for layouts outside this module.
 */
package com.intuit.turbotax.mobile.taxarticles;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.taxarticles.databinding.ArticleDetailFragmentBindingImpl;
import com.intuit.turbotax.mobile.taxarticles.databinding.CategorySelectionFragmentBindingImpl;
import com.intuit.turbotax.mobile.taxarticles.databinding.SearchResultsFragmentBindingImpl;
import com.intuit.turbotax.mobile.taxarticles.databinding.TaxArticlesFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because the lookup returns 0 for a layout id it does not hold, and
   * getDataBinder treats 0 as unknown.
   */
  private static final int LAYOUT_ARTICLEDETAILFRAGMENT = 1;

  private static final int LAYOUT_CATEGORYSELECTIONFRAGMENT = 2;

  private static final int LAYOUT_SEARCHRESULTSFRAGMENT = 3;

  private static final int LAYOUT_TAXARTICLESFRAGMENT = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.intuit.turbotax.mobile.taxarticles.R.layout.article_detail_fragment, LAYOUT_ARTICLEDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.intuit.turbotax.mobile.taxarticles.R.layout.category_selection_fragment, LAYOUT_CATEGORYSELECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.intuit.turbotax.mobile.taxarticles.R.layout.search_results_fragment, LAYOUT_SEARCHRESULTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.intuit.turbotax.mobile.taxarticles.R.layout.tax_articles_fragment, LAYOUT_TAXARTICLESFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not one of the four yields 0, skips the whole block and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a known layout whose root has no tag is an error
      // rather than a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ARTICLEDETAILFRAGMENT: {
          // The tag must match exactly, including the _0 suffix; any other tag on a known layout
          // raises IllegalArgumentException instead of returning null.
          if ("layout/article_detail_fragment_0".equals(tag)) {
            return new ArticleDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for article_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYSELECTIONFRAGMENT: {
          if ("layout/category_selection_fragment_0".equals(tag)) {
            return new CategorySelectionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_selection_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTSFRAGMENT: {
          if ("layout/search_results_fragment_0".equals(tag)) {
            return new SearchResultsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_results_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TAXARTICLESFRAGMENT: {
          if ("layout/tax_articles_fragment_0".equals(tag)) {
            return new TaxArticlesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tax_articles_fragment is invalid. Received: " + tag);
        }
      }
    }
    // null reports that this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. Every path returns null; for a known
    // layout the method only requires that the first view has a tag.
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
    // A null tag, or one not in the table, yields 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 1 are held, and SparseArray returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below; each call builds new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.intuit.turbotax.mobile.ui.DataBinderMapperImpl());
    result.add(new com.intuit.turbotax.platform.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the tables in nested classes delays filling them until the first call that reads them,
   * because a class is initialized on first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/article_detail_fragment_0", com.intuit.turbotax.mobile.taxarticles.R.layout.article_detail_fragment);
      sKeys.put("layout/category_selection_fragment_0", com.intuit.turbotax.mobile.taxarticles.R.layout.category_selection_fragment);
      sKeys.put("layout/search_results_fragment_0", com.intuit.turbotax.mobile.taxarticles.R.layout.search_results_fragment);
      sKeys.put("layout/tax_articles_fragment_0", com.intuit.turbotax.mobile.taxarticles.R.layout.tax_articles_fragment);
    }
  }
}
