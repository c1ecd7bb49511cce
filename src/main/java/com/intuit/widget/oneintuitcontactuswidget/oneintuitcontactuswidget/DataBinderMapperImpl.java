/*
 * Turns an inflated root view into the matching binding object for three layouts of this module.
 * It also maps layout tag strings and property ids back to layout ids and names. A layout resource
 * id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 3.
 * getDataBinder then checks the root's tag string against the expected "layout/..._0" value before
 * building the matching Impl class. getLayoutId works in the other direction, from tag string to
 * resource id, through InnerLayoutIdLookup, and collectDependencies lists the base adapters mapper
 * as the one other mapper.
 */
package com.intuit.widget.oneintuitcontactuswidget.oneintuitcontactuswidget;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.intuit.widget.oneintuitcontactuswidget.oneintuitcontactuswidget.databinding.OicuwCreateCallbackFragmentLayoutBindingImpl;
import com.intuit.widget.oneintuitcontactuswidget.oneintuitcontactuswidget.databinding.OicuwQuestionInputFragmentLayoutBindingImpl;
import com.intuit.widget.oneintuitcontactuswidget.oneintuitcontactuswidget.databinding.UserInfoFragmentLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_OICUWCREATECALLBACKFRAGMENTLAYOUT = 1;

  private static final int LAYOUT_OICUWQUESTIONINPUTFRAGMENTLAYOUT = 2;

  private static final int LAYOUT_USERINFOFRAGMENTLAYOUT = 3;

  /**
   * This table is filled once in the static block below, and its capacity of 3 matches the three
   * layouts put into it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oicuw_create_callback_fragment_layout, LAYOUT_OICUWCREATECALLBACKFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oicuw_question_input_fragment_layout, LAYOUT_OICUWQUESTIONINPUTFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_info_fragment_layout, LAYOUT_USERINFOFRAGMENTLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id from another module is not a key here, so get yields 0, the check
    // fails and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root of one of these layouts must carry its layout tag, and a missing tag throws instead
      // of producing a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_OICUWCREATECALLBACKFRAGMENTLAYOUT: {
          // The tag must match the exact string, including the _0 suffix. Because equals is called
          // on the literal, a tag that is not a String fails the match and reaches the throw.
          if ("layout/oicuw_create_callback_fragment_layout_0".equals(tag)) {
            return new OicuwCreateCallbackFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oicuw_create_callback_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_OICUWQUESTIONINPUTFRAGMENTLAYOUT: {
          if ("layout/oicuw_question_input_fragment_layout_0".equals(tag)) {
            return new OicuwQuestionInputFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oicuw_question_input_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_USERINFOFRAGMENTLAYOUT: {
          if ("layout/user_info_fragment_layout_0".equals(tag)) {
            return new UserInfoFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_info_fragment_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For these three layouts only the first view's tag is checked for null, and the method
    // returns null whenever it does not throw.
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
    // A null tag gives 0 without a lookup, and an unknown tag also gives 0 through the null check
    // on the boxed result.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has an entry, so this returns "_all" for 0 and null for any other id, for example
    // BR.item, which is 10.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is fully qualified because the class has the same simple name,
    // DataBinderMapperImpl, as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * This holder class builds its table in its static initializer the first time
   * convertBrIdToString touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      // The keys are the same tag strings that getDataBinder compares, so the two tables must stay
      // in step when a layout is added or renamed.
      sKeys.put("layout/oicuw_create_callback_fragment_layout_0", com.intuit.widget.oneintuitcontactuswidget.oneintuitcontactuswidget.R.layout.oicuw_create_callback_fragment_layout);
      sKeys.put("layout/oicuw_question_input_fragment_layout_0", com.intuit.widget.oneintuitcontactuswidget.oneintuitcontactuswidget.R.layout.oicuw_question_input_fragment_layout);
      sKeys.put("layout/user_info_fragment_layout_0", com.intuit.widget.oneintuitcontactuswidget.oneintuitcontactuswidget.R.layout.user_info_fragment_layout);
    }
  }
}
