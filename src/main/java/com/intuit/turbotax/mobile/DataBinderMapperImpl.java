/*
 * Connects this package's data-binding layouts to their binding classes for the AndroidX data
 * binding runtime. A static SparseIntArray turns each layout resource id into a small local number
 * from 1 to 28. getDataBinder switches on that number and then checks the root view's tag string
 * to choose the binding class, picking a portrait or landscape class where a layout has both.
 * getLayoutId goes the other way, from a tag string to the resource id, and convertBrIdToString
 * turns a numeric binding variable id into its name. Layouts this class does not know yield null
 * or 0, and collectDependencies returns the mappers of other packages, which the runtime also
 * queries.
 */
package com.intuit.turbotax.mobile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.databinding.ActivityOnboardingBindingImpl;
import com.intuit.turbotax.mobile.databinding.BottomSheetHeaderBindingImpl;
import com.intuit.turbotax.mobile.databinding.FabContainerLayoutBindingImpl;
import com.intuit.turbotax.mobile.databinding.FragmentClearAndStartOverBindingImpl;
import com.intuit.turbotax.mobile.databinding.FragmentNotificationTrayWebViewBindingImpl;
import com.intuit.turbotax.mobile.databinding.FragmentPonBindingImpl;
import com.intuit.turbotax.mobile.databinding.FragmentPostfileDeclineBindingImpl;
import com.intuit.turbotax.mobile.databinding.FragmentPostfileReviewBindingImpl;
import com.intuit.turbotax.mobile.databinding.FragmentRaceModeActivationBindingImpl;
import com.intuit.turbotax.mobile.databinding.FragmentRaceModeActivationOverlayBindingImpl;
import com.intuit.turbotax.mobile.databinding.FragmentRaceModeCelebrationBindingImpl;
import com.intuit.turbotax.mobile.databinding.FragmentRaceModeCelebrationOverlayBindingImpl;
import com.intuit.turbotax.mobile.databinding.FragmentRaceModeHubBindingImpl;
import com.intuit.turbotax.mobile.databinding.FragmentStaticWebViewBindingImpl;
import com.intuit.turbotax.mobile.databinding.FragmentTaxHomeContainerBindingImpl;
import com.intuit.turbotax.mobile.databinding.FragmentWidgetBindingImpl;
import com.intuit.turbotax.mobile.databinding.LifeEventsSelectionFragmentV2BindingImpl;
import com.intuit.turbotax.mobile.databinding.MaritalStatusSelectionFragmentBindingImpl;
import com.intuit.turbotax.mobile.databinding.MaritalStatusSelectionFragmentBindingLandImpl;
import com.intuit.turbotax.mobile.databinding.ModalBottomLanguageSwitchBindingImpl;
import com.intuit.turbotax.mobile.databinding.ModalBottomLanguageSwitchConfirmationBindingImpl;
import com.intuit.turbotax.mobile.databinding.OicuWidgetContainerLayoutBindingImpl;
import com.intuit.turbotax.mobile.databinding.OpenSurveyFragmentBindingImpl;
import com.intuit.turbotax.mobile.databinding.OverflowDialogBottomSheetBindingImpl;
import com.intuit.turbotax.mobile.databinding.PyTaxPreparationLayoutBindingImpl;
import com.intuit.turbotax.mobile.databinding.PyTaxPreparationLayoutBindingLandImpl;
import com.intuit.turbotax.mobile.databinding.SkuDisclosuresFragmentBindingImpl;
import com.intuit.turbotax.mobile.databinding.TaxCasterDataTransitionBindingImpl;
import com.intuit.turbotax.mobile.databinding.TritonWidgetContainerLayoutBindingImpl;
import com.intuit.turbotax.mobile.databinding.W2BarcodeFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: all lookups sit in static tables that are filled once, when the classes
 * are initialised, and are only read afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers for the 28 layouts run from 1 to 28 with no gaps. None of them may be 0, because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as "not one of
   * ours".
   */
  private static final int LAYOUT_ACTIVITYONBOARDING = 1;

  private static final int LAYOUT_BOTTOMSHEETHEADER = 2;

  private static final int LAYOUT_FABCONTAINERLAYOUT = 3;

  private static final int LAYOUT_FRAGMENTCLEARANDSTARTOVER = 4;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONTRAYWEBVIEW = 5;

  private static final int LAYOUT_FRAGMENTPON = 6;

  private static final int LAYOUT_FRAGMENTPOSTFILEDECLINE = 7;

  private static final int LAYOUT_FRAGMENTPOSTFILEREVIEW = 8;

  private static final int LAYOUT_FRAGMENTRACEMODEACTIVATION = 9;

  private static final int LAYOUT_FRAGMENTRACEMODEACTIVATIONOVERLAY = 10;

  private static final int LAYOUT_FRAGMENTRACEMODECELEBRATION = 11;

  private static final int LAYOUT_FRAGMENTRACEMODECELEBRATIONOVERLAY = 12;

  private static final int LAYOUT_FRAGMENTRACEMODEHUB = 13;

  private static final int LAYOUT_FRAGMENTSTATICWEBVIEW = 14;

  private static final int LAYOUT_FRAGMENTTAXHOMECONTAINER = 15;

  private static final int LAYOUT_FRAGMENTWIDGET = 16;

  private static final int LAYOUT_LIFEEVENTSSELECTIONFRAGMENTV2 = 17;

  private static final int LAYOUT_MARITALSTATUSSELECTIONFRAGMENT = 18;

  private static final int LAYOUT_MODALBOTTOMLANGUAGESWITCH = 19;

  private static final int LAYOUT_MODALBOTTOMLANGUAGESWITCHCONFIRMATION = 20;

  private static final int LAYOUT_OICUWIDGETCONTAINERLAYOUT = 21;

  private static final int LAYOUT_OPENSURVEYFRAGMENT = 22;

  private static final int LAYOUT_OVERFLOWDIALOGBOTTOMSHEET = 23;

  private static final int LAYOUT_PYTAXPREPARATIONLAYOUT = 24;

  private static final int LAYOUT_SKUDISCLOSURESFRAGMENT = 25;

  private static final int LAYOUT_TAXCASTERDATATRANSITION = 26;

  private static final int LAYOUT_TRITONWIDGETCONTAINERLAYOUT = 27;

  private static final int LAYOUT_W2BARCODEFRAGMENT = 28;

  /**
   * Keyed by R.layout resource id, with each value being one of the local constants above. The
   * initial capacity of 28 equals the number of entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // There is one entry per layout resource, not per configuration. A layout with both a portrait
    // and a landscape file shares one resource id, so that single entry covers both. getDataBinder
    // tells the two apart later by the view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.intuit.turbotax.mobile.R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.intuit.turbotax.mobile.R.layout.bottom_sheet_header, LAYOUT_BOTTOMSHEETHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.intuit.turbotax.mobile.R.layout.fab_container_layout, LAYOUT_FABCONTAINERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.intuit.turbotax.mobile.R.layout.fragment_clear_and_start_over, LAYOUT_FRAGMENTCLEARANDSTARTOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.intuit.turbotax.mobile.R.layout.fragment_notification_tray_web_view, LAYOUT_FRAGMENTNOTIFICATIONTRAYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.intuit.turbotax.mobile.R.layout.fragment_pon, LAYOUT_FRAGMENTPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.intuit.turbotax.mobile.R.layout.fragment_postfile_decline, LAYOUT_FRAGMENTPOSTFILEDECLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.intuit.turbotax.mobile.R.layout.fragment_postfile_review, LAYOUT_FRAGMENTPOSTFILEREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.intuit.turbotax.mobile.R.layout.fragment_race_mode_activation, LAYOUT_FRAGMENTRACEMODEACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.intuit.turbotax.mobile.R.layout.fragment_race_mode_activation_overlay, LAYOUT_FRAGMENTRACEMODEACTIVATIONOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.intuit.turbotax.mobile.R.layout.fragment_race_mode_celebration, LAYOUT_FRAGMENTRACEMODECELEBRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.intuit.turbotax.mobile.R.layout.fragment_race_mode_celebration_overlay, LAYOUT_FRAGMENTRACEMODECELEBRATIONOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.intuit.turbotax.mobile.R.layout.fragment_race_mode_hub, LAYOUT_FRAGMENTRACEMODEHUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.intuit.turbotax.mobile.R.layout.fragment_static_web_view, LAYOUT_FRAGMENTSTATICWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.intuit.turbotax.mobile.R.layout.fragment_tax_home_container, LAYOUT_FRAGMENTTAXHOMECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.intuit.turbotax.mobile.R.layout.fragment_widget, LAYOUT_FRAGMENTWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.intuit.turbotax.mobile.R.layout.life_events_selection_fragment_v2, LAYOUT_LIFEEVENTSSELECTIONFRAGMENTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.intuit.turbotax.mobile.R.layout.marital_status_selection_fragment, LAYOUT_MARITALSTATUSSELECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.intuit.turbotax.mobile.R.layout.modal_bottom_language_switch, LAYOUT_MODALBOTTOMLANGUAGESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.intuit.turbotax.mobile.R.layout.modal_bottom_language_switch_confirmation, LAYOUT_MODALBOTTOMLANGUAGESWITCHCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.intuit.turbotax.mobile.R.layout.oicu_widget_container_layout, LAYOUT_OICUWIDGETCONTAINERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.intuit.turbotax.mobile.R.layout.open_survey_fragment, LAYOUT_OPENSURVEYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.intuit.turbotax.mobile.R.layout.overflow_dialog_bottom_sheet, LAYOUT_OVERFLOWDIALOGBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.intuit.turbotax.mobile.R.layout.py_tax_preparation_layout, LAYOUT_PYTAXPREPARATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.intuit.turbotax.mobile.R.layout.sku_disclosures_fragment, LAYOUT_SKUDISCLOSURESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.intuit.turbotax.mobile.R.layout.tax_caster_data_transition, LAYOUT_TAXCASTERDATATRANSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.intuit.turbotax.mobile.R.layout.triton_widget_container_layout, LAYOUT_TRITONWIDGETCONTAINERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.intuit.turbotax.mobile.R.layout.w2_barcode_fragment, LAYOUT_W2BARCODEFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id that belongs to another package's mapper, the lookup returns 0. The method
    // then skips the whole block and returns null, which leaves the id for the dependency mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is what separates the variants of one layout. The tags take the form
      // "layout/<name>_0" or "layout-land/<name>_0".
      final Object tag = view.getTag();
      if(tag == null) {
        // A view from one of this package's layouts that carries no tag is an error here, not a
        // fallback. The method throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // There is a case for every local constant and no default. Since every value in the lookup
      // table is one of those constants, any positive id reaches a case that either returns a
      // binding or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYONBOARDING: {
          // The comparison is written as literal.equals(tag), so a tag that is not a String simply
          // fails the match instead of failing a cast.
          if ("layout/activity_onboarding_0".equals(tag)) {
            return new ActivityOnboardingBindingImpl(component, view);
          }
          // A known layout whose tag does not match the expected string raises
          // IllegalArgumentException and includes the tag it actually received. For example, a
          // view inflated as activity_onboarding but tagged "layout/fragment_pon_0" ends up here.
          throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETHEADER: {
          if ("layout/bottom_sheet_header_0".equals(tag)) {
            return new BottomSheetHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FABCONTAINERLAYOUT: {
          if ("layout/fab_container_layout_0".equals(tag)) {
            return new FabContainerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fab_container_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLEARANDSTARTOVER: {
          if ("layout/fragment_clear_and_start_over_0".equals(tag)) {
            return new FragmentClearAndStartOverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clear_and_start_over is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONTRAYWEBVIEW: {
          if ("layout/fragment_notification_tray_web_view_0".equals(tag)) {
            return new FragmentNotificationTrayWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_tray_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPON: {
          if ("layout/fragment_pon_0".equals(tag)) {
            return new FragmentPonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pon is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSTFILEDECLINE: {
          if ("layout/fragment_postfile_decline_0".equals(tag)) {
            return new FragmentPostfileDeclineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_postfile_decline is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSTFILEREVIEW: {
          if ("layout/fragment_postfile_review_0".equals(tag)) {
            return new FragmentPostfileReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_postfile_review is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRACEMODEACTIVATION: {
          if ("layout/fragment_race_mode_activation_0".equals(tag)) {
            return new FragmentRaceModeActivationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_race_mode_activation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRACEMODEACTIVATIONOVERLAY: {
          if ("layout/fragment_race_mode_activation_overlay_0".equals(tag)) {
            return new FragmentRaceModeActivationOverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_race_mode_activation_overlay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRACEMODECELEBRATION: {
          if ("layout/fragment_race_mode_celebration_0".equals(tag)) {
            return new FragmentRaceModeCelebrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_race_mode_celebration is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRACEMODECELEBRATIONOVERLAY: {
          if ("layout/fragment_race_mode_celebration_overlay_0".equals(tag)) {
            return new FragmentRaceModeCelebrationOverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_race_mode_celebration_overlay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRACEMODEHUB: {
          if ("layout/fragment_race_mode_hub_0".equals(tag)) {
            return new FragmentRaceModeHubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_race_mode_hub is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATICWEBVIEW: {
          if ("layout/fragment_static_web_view_0".equals(tag)) {
            return new FragmentStaticWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_static_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAXHOMECONTAINER: {
          if ("layout/fragment_tax_home_container_0".equals(tag)) {
            return new FragmentTaxHomeContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tax_home_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIDGET: {
          if ("layout/fragment_widget_0".equals(tag)) {
            return new FragmentWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_LIFEEVENTSSELECTIONFRAGMENTV2: {
          if ("layout/life_events_selection_fragment_v2_0".equals(tag)) {
            return new LifeEventsSelectionFragmentV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for life_events_selection_fragment_v2 is invalid. Received: " + tag);
        }
        // This layout has two configurations. The portrait tag yields the plain binding class and
        // the "layout-land" tag yields the Land class. The tags are distinct, so the order of the
        // two checks does not change the result.
        case  LAYOUT_MARITALSTATUSSELECTIONFRAGMENT: {
          if ("layout/marital_status_selection_fragment_0".equals(tag)) {
            return new MaritalStatusSelectionFragmentBindingImpl(component, view);
          }
          if ("layout-land/marital_status_selection_fragment_0".equals(tag)) {
            return new MaritalStatusSelectionFragmentBindingLandImpl(component, view);
          }
          // This is reached only when the tag matches neither the portrait nor the landscape form
          // of marital_status_selection_fragment.
          throw new IllegalArgumentException("The tag for marital_status_selection_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MODALBOTTOMLANGUAGESWITCH: {
          if ("layout/modal_bottom_language_switch_0".equals(tag)) {
            return new ModalBottomLanguageSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for modal_bottom_language_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_MODALBOTTOMLANGUAGESWITCHCONFIRMATION: {
          if ("layout/modal_bottom_language_switch_confirmation_0".equals(tag)) {
            return new ModalBottomLanguageSwitchConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for modal_bottom_language_switch_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_OICUWIDGETCONTAINERLAYOUT: {
          if ("layout/oicu_widget_container_layout_0".equals(tag)) {
            return new OicuWidgetContainerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oicu_widget_container_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_OPENSURVEYFRAGMENT: {
          if ("layout/open_survey_fragment_0".equals(tag)) {
            return new OpenSurveyFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for open_survey_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_OVERFLOWDIALOGBOTTOMSHEET: {
          if ("layout/overflow_dialog_bottom_sheet_0".equals(tag)) {
            return new OverflowDialogBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for overflow_dialog_bottom_sheet is invalid. Received: " + tag);
        }
        // As with the marital status layout, the portrait and "layout-land" tags of this one
        // resource id map to two different binding classes.
        case  LAYOUT_PYTAXPREPARATIONLAYOUT: {
          if ("layout/py_tax_preparation_layout_0".equals(tag)) {
            return new PyTaxPreparationLayoutBindingImpl(component, view);
          }
          if ("layout-land/py_tax_preparation_layout_0".equals(tag)) {
            return new PyTaxPreparationLayoutBindingLandImpl(component, view);
          }
          // This is reached only when the tag matches neither the portrait nor the landscape form
          // of py_tax_preparation_layout.
          throw new IllegalArgumentException("The tag for py_tax_preparation_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SKUDISCLOSURESFRAGMENT: {
          if ("layout/sku_disclosures_fragment_0".equals(tag)) {
            return new SkuDisclosuresFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sku_disclosures_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TAXCASTERDATATRANSITION: {
          if ("layout/tax_caster_data_transition_0".equals(tag)) {
            return new TaxCasterDataTransitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tax_caster_data_transition is invalid. Received: " + tag);
        }
        case  LAYOUT_TRITONWIDGETCONTAINERLAYOUT: {
          if ("layout/triton_widget_container_layout_0".equals(tag)) {
            return new TritonWidgetContainerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for triton_widget_container_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_W2BARCODEFRAGMENT: {
          if ("layout/w2_barcode_fragment_0".equals(tag)) {
            return new W2BarcodeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for w2_barcode_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Null means the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, so no binding is built here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is read only when at least
    // one view exists.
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
    // A null tag maps straight to 0, the same value returned for any unknown tag.
    if (tag == null) {
      return 0;
    }
    // A tag can map to a resource id shared with another tag. For example,
    // "layout/py_tax_preparation_layout_0" and "layout-land/py_tax_preparation_layout_0" both
    // return R.layout.py_tax_preparation_layout. An unknown tag gives a null Integer, which the
    // ternary turns into 0 instead of unboxing it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The lookup is indexed by the dense ids 0 to 22. For example, 12 yields "label" and 0 yields
    // "_all". Any id outside that range, such as 23 or a negative number, returns null from
    // SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 29 equals the number of mappers added below. The list is built fresh
    // on every call, with a new instance of each dependency mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(29);
    // The dependency mappers are added in a fixed order, starting with the base-adapters mapper
    // from the data binding library. Callers receive them in exactly this order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.intuit.fullservice.DataBinderMapperImpl());
    result.add(new com.intuit.shfab.DataBinderMapperImpl());
    result.add(new com.intuit.singlehelpinteractivepanel.DataBinderMapperImpl());
    result.add(new com.intuit.triton.DataBinderMapperImpl());
    result.add(new com.intuit.turbotax.feature.docchecklist.DataBinderMapperImpl());
    result.add(new com.intuit.turbotax.feature.skuselector.DataBinderMapperImpl());
    result.add(new com.intuit.turbotax.feature.taxcaster.DataBinderMapperImpl());
    result.add(new com.intuit.turbotax.feature.ui.DataBinderMapperImpl());
    result.add(new com.intuit.turbotax.feature.welcomehub.DataBinderMapperImpl());
    result.add(new com.intuit.turbotax.mobile.analytics.DataBinderMapperImpl());
    result.add(new com.intuit.turbotax.mobile.bootstrap.DataBinderMapperImpl());
    result.add(new com.intuit.turbotax.mobile.canadaLegacy.DataBinderMapperImpl());
    result.add(new com.intuit.turbotax.mobile.chat.DataBinderMapperImpl());
    result.add(new com.intuit.turbotax.mobile.common.DataBinderMapperImpl());
    result.add(new com.intuit.turbotax.mobile.dashboard.DataBinderMapperImpl());
    result.add(new com.intuit.turbotax.mobile.documentcapture.DataBinderMapperImpl());
    result.add(new com.intuit.turbotax.mobile.driverslicense.DataBinderMapperImpl());
    result.add(new com.intuit.turbotax.mobile.gtkm.DataBinderMapperImpl());
    result.add(new com.intuit.turbotax.mobile.session.DataBinderMapperImpl());
    result.add(new com.intuit.turbotax.mobile.taxarticles.DataBinderMapperImpl());
    result.add(new com.intuit.turbotax.mobile.taxhome.DataBinderMapperImpl());
    result.add(new com.intuit.turbotax.mobile.toolbar.DataBinderMapperImpl());
    result.add(new com.intuit.turbotax.mobile.tto.DataBinderMapperImpl());
    result.add(new com.intuit.turbotax.mobile.ui.DataBinderMapperImpl());
    result.add(new com.intuit.turbotax.platform.common.DataBinderMapperImpl());
    result.add(new com.intuit.turbotax.platform.player.DataBinderMapperImpl());
    result.add(new com.intuit.turbotax.taxcastershared.DataBinderMapperImpl());
    result.add(new com.intuit.widget.oneintuitcontactuswidget.oneintuitcontactuswidget.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested static holder for the variable-name table. Its static initialiser runs on the first
   * access to sKeys, so the table is built only once convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 23 matches the entries from 0 to 22 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      // Index 0 is reserved for "_all". The real variable names follow from 1 in alphabetical
      // order.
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
      // "viewModel" and "viewmodel" differ only in case and keep separate ids, 21 and 22. Merging
      // or renaming either one would change the id that the other currently owns.
      sKeys.put(21, "viewModel");
      sKeys.put(22, "viewmodel");
    }
  }

  /**
   * Nested static holder for the reverse table, used by getLayoutId. Its initialiser runs on the
   * first access to sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * There are 30 entries: 28 layouts plus a second, landscape tag for
     * marital_status_selection_fragment and for py_tax_preparation_layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Each key is the exact tag string that getDataBinder compares against, so changing a tag
      // means editing both that method's case and this entry.
      sKeys.put("layout/activity_onboarding_0", com.intuit.turbotax.mobile.R.layout.activity_onboarding);
      sKeys.put("layout/bottom_sheet_header_0", com.intuit.turbotax.mobile.R.layout.bottom_sheet_header);
      sKeys.put("layout/fab_container_layout_0", com.intuit.turbotax.mobile.R.layout.fab_container_layout);
      sKeys.put("layout/fragment_clear_and_start_over_0", com.intuit.turbotax.mobile.R.layout.fragment_clear_and_start_over);
      sKeys.put("layout/fragment_notification_tray_web_view_0", com.intuit.turbotax.mobile.R.layout.fragment_notification_tray_web_view);
      sKeys.put("layout/fragment_pon_0", com.intuit.turbotax.mobile.R.layout.fragment_pon);
      sKeys.put("layout/fragment_postfile_decline_0", com.intuit.turbotax.mobile.R.layout.fragment_postfile_decline);
      sKeys.put("layout/fragment_postfile_review_0", com.intuit.turbotax.mobile.R.layout.fragment_postfile_review);
      sKeys.put("layout/fragment_race_mode_activation_0", com.intuit.turbotax.mobile.R.layout.fragment_race_mode_activation);
      sKeys.put("layout/fragment_race_mode_activation_overlay_0", com.intuit.turbotax.mobile.R.layout.fragment_race_mode_activation_overlay);
      sKeys.put("layout/fragment_race_mode_celebration_0", com.intuit.turbotax.mobile.R.layout.fragment_race_mode_celebration);
      sKeys.put("layout/fragment_race_mode_celebration_overlay_0", com.intuit.turbotax.mobile.R.layout.fragment_race_mode_celebration_overlay);
      sKeys.put("layout/fragment_race_mode_hub_0", com.intuit.turbotax.mobile.R.layout.fragment_race_mode_hub);
      sKeys.put("layout/fragment_static_web_view_0", com.intuit.turbotax.mobile.R.layout.fragment_static_web_view);
      sKeys.put("layout/fragment_tax_home_container_0", com.intuit.turbotax.mobile.R.layout.fragment_tax_home_container);
      sKeys.put("layout/fragment_widget_0", com.intuit.turbotax.mobile.R.layout.fragment_widget);
      sKeys.put("layout/life_events_selection_fragment_v2_0", com.intuit.turbotax.mobile.R.layout.life_events_selection_fragment_v2);
      sKeys.put("layout/marital_status_selection_fragment_0", com.intuit.turbotax.mobile.R.layout.marital_status_selection_fragment);
      // The landscape tag maps to the same resource id as the portrait tag just above. getLayoutId
      // therefore cannot report the orientation, which only getDataBinder tells apart.
      sKeys.put("layout-land/marital_status_selection_fragment_0", com.intuit.turbotax.mobile.R.layout.marital_status_selection_fragment);
      sKeys.put("layout/modal_bottom_language_switch_0", com.intuit.turbotax.mobile.R.layout.modal_bottom_language_switch);
      sKeys.put("layout/modal_bottom_language_switch_confirmation_0", com.intuit.turbotax.mobile.R.layout.modal_bottom_language_switch_confirmation);
      sKeys.put("layout/oicu_widget_container_layout_0", com.intuit.turbotax.mobile.R.layout.oicu_widget_container_layout);
      sKeys.put("layout/open_survey_fragment_0", com.intuit.turbotax.mobile.R.layout.open_survey_fragment);
      sKeys.put("layout/overflow_dialog_bottom_sheet_0", com.intuit.turbotax.mobile.R.layout.overflow_dialog_bottom_sheet);
      sKeys.put("layout/py_tax_preparation_layout_0", com.intuit.turbotax.mobile.R.layout.py_tax_preparation_layout);
      // The landscape tag for py_tax_preparation_layout also shares its resource id with the
      // portrait entry on the line above.
      sKeys.put("layout-land/py_tax_preparation_layout_0", com.intuit.turbotax.mobile.R.layout.py_tax_preparation_layout);
      sKeys.put("layout/sku_disclosures_fragment_0", com.intuit.turbotax.mobile.R.layout.sku_disclosures_fragment);
      sKeys.put("layout/tax_caster_data_transition_0", com.intuit.turbotax.mobile.R.layout.tax_caster_data_transition);
      sKeys.put("layout/triton_widget_container_layout_0", com.intuit.turbotax.mobile.R.layout.triton_widget_container_layout);
      // This is the last of the 30 entries. A new layout needs its tag here, a local constant, an
      // INTERNAL_LAYOUT_ID_LOOKUP entry and a getDataBinder case, all kept in step.
      sKeys.put("layout/w2_barcode_fragment_0", com.intuit.turbotax.mobile.R.layout.w2_barcode_fragment);
    }
  }
}
