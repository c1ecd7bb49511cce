/*
 * Resolves data bindings for the sixteen layouts of this package. getDataBinder turns a resource
 * layout id into a local number from 1 to 16, checks that the root view carries the matching
 * "layout/<name>_0" tag, and constructs the corresponding binding class. getLayoutId does the
 * reverse step, from a tag string to a resource id. convertBrIdToString turns variable ids into
 * names, and collectDependencies adds the data binding library's base adapters mapper. The two
 * lookup holders are nested static classes, so their tables are filled only when first read.
 */
package com.intuit.singlehelpinteractivepanel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.intuit.singlehelpinteractivepanel.databinding.AppointmentCardLayoutBindingImpl;
import com.intuit.singlehelpinteractivepanel.databinding.ConfirmCallbackMessageBindingImpl;
import com.intuit.singlehelpinteractivepanel.databinding.ContactUsOfflineExpandedCardBindingImpl;
import com.intuit.singlehelpinteractivepanel.databinding.ContactUsOfflineMiniCardBindingImpl;
import com.intuit.singlehelpinteractivepanel.databinding.ContactUsOnlineExpandedCardBindingImpl;
import com.intuit.singlehelpinteractivepanel.databinding.ContactUsOnlineMiniCardBindingImpl;
import com.intuit.singlehelpinteractivepanel.databinding.DiwmCardFragmentLayoutBindingImpl;
import com.intuit.singlehelpinteractivepanel.databinding.DiwmCardTilesFragmentBindingImpl;
import com.intuit.singlehelpinteractivepanel.databinding.EntitlementExpertCardBindingImpl;
import com.intuit.singlehelpinteractivepanel.databinding.FragmentCallbackConfirmBindingImpl;
import com.intuit.singlehelpinteractivepanel.databinding.FragmentContactUsEntitlementCardBindingImpl;
import com.intuit.singlehelpinteractivepanel.databinding.FragmentContactUsOfflineCardBindingImpl;
import com.intuit.singlehelpinteractivepanel.databinding.FragmentContactUsOnlineCardBindingImpl;
import com.intuit.singlehelpinteractivepanel.databinding.FragmentExpertErrorBindingImpl;
import com.intuit.singlehelpinteractivepanel.databinding.FragmentExpertOfflineBindingImpl;
import com.intuit.singlehelpinteractivepanel.databinding.ShipFragmentLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can
   * stand for a layout this mapper does not know.
   */
  private static final int LAYOUT_APPOINTMENTCARDLAYOUT = 1;

  private static final int LAYOUT_CONFIRMCALLBACKMESSAGE = 2;

  private static final int LAYOUT_CONTACTUSOFFLINEEXPANDEDCARD = 3;

  private static final int LAYOUT_CONTACTUSOFFLINEMINICARD = 4;

  private static final int LAYOUT_CONTACTUSONLINEEXPANDEDCARD = 5;

  private static final int LAYOUT_CONTACTUSONLINEMINICARD = 6;

  private static final int LAYOUT_DIWMCARDFRAGMENTLAYOUT = 7;

  private static final int LAYOUT_DIWMCARDTILESFRAGMENT = 8;

  private static final int LAYOUT_ENTITLEMENTEXPERTCARD = 9;

  private static final int LAYOUT_FRAGMENTCALLBACKCONFIRM = 10;

  private static final int LAYOUT_FRAGMENTCONTACTUSENTITLEMENTCARD = 11;

  private static final int LAYOUT_FRAGMENTCONTACTUSOFFLINECARD = 12;

  private static final int LAYOUT_FRAGMENTCONTACTUSONLINECARD = 13;

  private static final int LAYOUT_FRAGMENTEXPERTERROR = 14;

  private static final int LAYOUT_FRAGMENTEXPERTOFFLINE = 15;

  private static final int LAYOUT_SHIPFRAGMENTLAYOUT = 16;

  /**
   * Sized for the sixteen entries the static block adds; each resource layout id appears once as a
   * key.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Every layout handled in getDataBinder must be registered here, under a local number that has
    // a matching case in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appointment_card_layout, LAYOUT_APPOINTMENTCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_callback_message, LAYOUT_CONFIRMCALLBACKMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_us_offline_expanded_card, LAYOUT_CONTACTUSOFFLINEEXPANDEDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_us_offline_mini_card, LAYOUT_CONTACTUSOFFLINEMINICARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_us_online_expanded_card, LAYOUT_CONTACTUSONLINEEXPANDEDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_us_online_mini_card, LAYOUT_CONTACTUSONLINEMINICARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diwm_card_fragment_layout, LAYOUT_DIWMCARDFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diwm_card_tiles_fragment, LAYOUT_DIWMCARDTILESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.entitlement_expert_card, LAYOUT_ENTITLEMENTEXPERTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_callback_confirm, LAYOUT_FRAGMENTCALLBACKCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us_entitlement_card, LAYOUT_FRAGMENTCONTACTUSENTITLEMENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us_offline_card, LAYOUT_FRAGMENTCONTACTUSOFFLINECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us_online_card, LAYOUT_FRAGMENTCONTACTUSONLINECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_expert_error, LAYOUT_FRAGMENTEXPERTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_expert_offline, LAYOUT_FRAGMENTEXPERTOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ship_fragment_layout, LAYOUT_SHIPFRAGMENTLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layoutId gives 0 here and falls through to return null without reading the view.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched, so this throws before any case is
      // tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each local number from 1 to 16 has a case, and every case either returns a binding or
      // throws, so the final return is reached only for unknown layouts.
      switch(localizedLayoutId) {
        case  LAYOUT_APPOINTMENTCARDLAYOUT: {
          // equals is called on the constant string, so a tag that is not a String fails the check
          // and ends in the exception below.
          if ("layout/appointment_card_layout_0".equals(tag)) {
            return new AppointmentCardLayoutBindingImpl(component, view);
          }
          // The message names both the layout and the tag actually found, so a mismatched root tag
          // shows up in the exception text.
          throw new IllegalArgumentException("The tag for appointment_card_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIRMCALLBACKMESSAGE: {
          if ("layout/confirm_callback_message_0".equals(tag)) {
            return new ConfirmCallbackMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for confirm_callback_message is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTUSOFFLINEEXPANDEDCARD: {
          if ("layout/contact_us_offline_expanded_card_0".equals(tag)) {
            return new ContactUsOfflineExpandedCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_us_offline_expanded_card is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTUSOFFLINEMINICARD: {
          if ("layout/contact_us_offline_mini_card_0".equals(tag)) {
            return new ContactUsOfflineMiniCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_us_offline_mini_card is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTUSONLINEEXPANDEDCARD: {
          if ("layout/contact_us_online_expanded_card_0".equals(tag)) {
            return new ContactUsOnlineExpandedCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_us_online_expanded_card is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTUSONLINEMINICARD: {
          if ("layout/contact_us_online_mini_card_0".equals(tag)) {
            return new ContactUsOnlineMiniCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_us_online_mini_card is invalid. Received: " + tag);
        }
        case  LAYOUT_DIWMCARDFRAGMENTLAYOUT: {
          if ("layout/diwm_card_fragment_layout_0".equals(tag)) {
            return new DiwmCardFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diwm_card_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIWMCARDTILESFRAGMENT: {
          if ("layout/diwm_card_tiles_fragment_0".equals(tag)) {
            return new DiwmCardTilesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diwm_card_tiles_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ENTITLEMENTEXPERTCARD: {
          if ("layout/entitlement_expert_card_0".equals(tag)) {
            return new EntitlementExpertCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for entitlement_expert_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALLBACKCONFIRM: {
          if ("layout/fragment_callback_confirm_0".equals(tag)) {
            return new FragmentCallbackConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_callback_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTUSENTITLEMENTCARD: {
          if ("layout/fragment_contact_us_entitlement_card_0".equals(tag)) {
            return new FragmentContactUsEntitlementCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_us_entitlement_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTUSOFFLINECARD: {
          if ("layout/fragment_contact_us_offline_card_0".equals(tag)) {
            return new FragmentContactUsOfflineCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_us_offline_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTUSONLINECARD: {
          if ("layout/fragment_contact_us_online_card_0".equals(tag)) {
            return new FragmentContactUsOnlineCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_us_online_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPERTERROR: {
          if ("layout/fragment_expert_error_0".equals(tag)) {
            return new FragmentExpertErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_expert_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPERTOFFLINE: {
          if ("layout/fragment_expert_offline_0".equals(tag)) {
            return new FragmentExpertOfflineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_expert_offline is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIPFRAGMENTLAYOUT: {
          if ("layout/ship_fragment_layout_0".equals(tag)) {
            return new ShipFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ship_fragment_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and for known layouts with a non-null tag alike.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key, which the next line turns into 0 before
    // unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested static holder: Java initialises it, and so fills its two-entry sKeys, only when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId, built on first access. Its keys are the same tag strings
   * that getDataBinder compares against, each paired with the layout id that
   * INTERNAL_LAYOUT_ID_LOOKUP maps to a case.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // Each key is the layout name in the form "layout/<name>_0", the same literal the matching
      // case in getDataBinder checks.
      sKeys.put("layout/appointment_card_layout_0", R.layout.appointment_card_layout);
      sKeys.put("layout/confirm_callback_message_0", R.layout.confirm_callback_message);
      sKeys.put("layout/contact_us_offline_expanded_card_0", R.layout.contact_us_offline_expanded_card);
      sKeys.put("layout/contact_us_offline_mini_card_0", R.layout.contact_us_offline_mini_card);
      sKeys.put("layout/contact_us_online_expanded_card_0", R.layout.contact_us_online_expanded_card);
      sKeys.put("layout/contact_us_online_mini_card_0", R.layout.contact_us_online_mini_card);
      sKeys.put("layout/diwm_card_fragment_layout_0", R.layout.diwm_card_fragment_layout);
      sKeys.put("layout/diwm_card_tiles_fragment_0", R.layout.diwm_card_tiles_fragment);
      sKeys.put("layout/entitlement_expert_card_0", R.layout.entitlement_expert_card);
      sKeys.put("layout/fragment_callback_confirm_0", R.layout.fragment_callback_confirm);
      sKeys.put("layout/fragment_contact_us_entitlement_card_0", R.layout.fragment_contact_us_entitlement_card);
      sKeys.put("layout/fragment_contact_us_offline_card_0", R.layout.fragment_contact_us_offline_card);
      sKeys.put("layout/fragment_contact_us_online_card_0", R.layout.fragment_contact_us_online_card);
      sKeys.put("layout/fragment_expert_error_0", R.layout.fragment_expert_error);
      sKeys.put("layout/fragment_expert_offline_0", R.layout.fragment_expert_offline);
      sKeys.put("layout/ship_fragment_layout_0", R.layout.ship_fragment_layout);
    }
  }
}
