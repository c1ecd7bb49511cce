/*
 * Gives typed access to the sc_screen_element_view layout: a FrameLayout root that nests text,
 * icon, help, more-info, input and dogear containers and a ViewSwitcher. Both inflate overloads
 * build the tree and pass its root to bind. bind resolves twelve descendants by ID, one after
 * another, and either returns an instance with every field set or throws naming the first ID it
 * could not find. The root is exposed twice, as rootView through getRoot and as scScreenElement,
 * so both point at the same FrameLayout.
 */
package com.intuit.turbotax.feature.taxcaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.feature.taxcaster.R;

public final class ScScreenElementViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView hideHelpContentView;

  /**
   * Same object as rootView; bind fills it from the root itself rather than from a lookup.
   */
  @NonNull
  public final FrameLayout scScreenElement;

  @NonNull
  public final RelativeLayout scScreenElementArea;

  @NonNull
  public final FrameLayout scScreenElementDogear;

  @NonNull
  public final RelativeLayout scScreenElementHelpArea;

  @NonNull
  public final FrameLayout scScreenElementHelpAreaDogear;

  @NonNull
  public final TextView scScreenElementHelpText;

  @NonNull
  public final FrameLayout scScreenElementInputArea;

  @NonNull
  public final LinearLayout scScreenElementMoreInfoArea;

  @NonNull
  public final ImageView scScreenElementMoreInfoIcon;

  @NonNull
  public final TextView scScreenElementMoreInfoText;

  @NonNull
  public final TextView scScreenElementText;

  @NonNull
  public final ViewSwitcher scScreenViewSwitcher;

  /**
   * Takes its fourteen views in the order the fields are declared. bind is its only caller, which
   * is what keeps every argument non-null.
   */
  private ScScreenElementViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView hideHelpContentView, @NonNull FrameLayout scScreenElement,
      @NonNull RelativeLayout scScreenElementArea, @NonNull FrameLayout scScreenElementDogear,
      @NonNull RelativeLayout scScreenElementHelpArea,
      @NonNull FrameLayout scScreenElementHelpAreaDogear,
      @NonNull TextView scScreenElementHelpText, @NonNull FrameLayout scScreenElementInputArea,
      @NonNull LinearLayout scScreenElementMoreInfoArea,
      @NonNull ImageView scScreenElementMoreInfoIcon,
      @NonNull TextView scScreenElementMoreInfoText, @NonNull TextView scScreenElementText,
      @NonNull ViewSwitcher scScreenViewSwitcher) {
    this.rootView = rootView;
    this.hideHelpContentView = hideHelpContentView;
    this.scScreenElement = scScreenElement;
    this.scScreenElementArea = scScreenElementArea;
    this.scScreenElementDogear = scScreenElementDogear;
    this.scScreenElementHelpArea = scScreenElementHelpArea;
    this.scScreenElementHelpAreaDogear = scScreenElementHelpAreaDogear;
    this.scScreenElementHelpText = scScreenElementHelpText;
    this.scScreenElementInputArea = scScreenElementInputArea;
    this.scScreenElementMoreInfoArea = scScreenElementMoreInfoArea;
    this.scScreenElementMoreInfoIcon = scScreenElementMoreInfoIcon;
    this.scScreenElementMoreInfoText = scScreenElementMoreInfoText;
    this.scScreenElementText = scScreenElementText;
    this.scScreenViewSwitcher = scScreenViewSwitcher;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScScreenElementViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScScreenElementViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout parameters but never attached by the inflater. Attachment
    // happens by hand just below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.sc_screen_element_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScScreenElementViewBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, on a break, it still names the view that
    // failed. The cast of the root to FrameLayout sits between lookups and is not covered by this
    // mechanism.
    int id;
    missingId: {
      id = R.id.hide_help_content_view;
      ImageView hideHelpContentView = ViewBindings.findChildViewById(rootView, id);
      if (hideHelpContentView == null) {
        break missingId;
      }

      // The root is cast here, after the first lookup. A root that is not a FrameLayout and also
      // lacks hide_help_content_view therefore reports the missing ID rather than a
      // ClassCastException.
      FrameLayout scScreenElement = (FrameLayout) rootView;

      id = R.id.sc_screen_element_area;
      // findChildViewById returns a generic type, so a view found under this ID that is not a
      // RelativeLayout fails with ClassCastException at this assignment, not with the missing-ID
      // error.
      RelativeLayout scScreenElementArea = ViewBindings.findChildViewById(rootView, id);
      if (scScreenElementArea == null) {
        break missingId;
      }

      id = R.id.sc_screen_element_dogear;
      FrameLayout scScreenElementDogear = ViewBindings.findChildViewById(rootView, id);
      if (scScreenElementDogear == null) {
        break missingId;
      }

      id = R.id.sc_screen_element_help_area;
      RelativeLayout scScreenElementHelpArea = ViewBindings.findChildViewById(rootView, id);
      if (scScreenElementHelpArea == null) {
        break missingId;
      }

      id = R.id.sc_screen_element_help_area_dogear;
      FrameLayout scScreenElementHelpAreaDogear = ViewBindings.findChildViewById(rootView, id);
      if (scScreenElementHelpAreaDogear == null) {
        break missingId;
      }

      id = R.id.sc_screen_element_help_text;
      TextView scScreenElementHelpText = ViewBindings.findChildViewById(rootView, id);
      if (scScreenElementHelpText == null) {
        break missingId;
      }

      id = R.id.sc_screen_element_input_area;
      FrameLayout scScreenElementInputArea = ViewBindings.findChildViewById(rootView, id);
      if (scScreenElementInputArea == null) {
        break missingId;
      }

      id = R.id.sc_screen_element_more_info_area;
      LinearLayout scScreenElementMoreInfoArea = ViewBindings.findChildViewById(rootView, id);
      if (scScreenElementMoreInfoArea == null) {
        break missingId;
      }

      id = R.id.sc_screen_element_more_info_icon;
      ImageView scScreenElementMoreInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (scScreenElementMoreInfoIcon == null) {
        break missingId;
      }

      id = R.id.sc_screen_element_more_info_text;
      TextView scScreenElementMoreInfoText = ViewBindings.findChildViewById(rootView, id);
      if (scScreenElementMoreInfoText == null) {
        break missingId;
      }

      id = R.id.sc_screen_element_text;
      TextView scScreenElementText = ViewBindings.findChildViewById(rootView, id);
      if (scScreenElementText == null) {
        break missingId;
      }

      // Looked up last, so its absence is reported only after all eleven other views were found.
      id = R.id.sc_screen_view_switcher;
      ViewSwitcher scScreenViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (scScreenViewSwitcher == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root is passed twice, once as rootView
      // and once as scScreenElement.
      return new ScScreenElementViewBinding((FrameLayout) rootView, hideHelpContentView,
          scScreenElement, scScreenElementArea, scScreenElementDogear, scScreenElementHelpArea,
          scScreenElementHelpAreaDogear, scScreenElementHelpText, scScreenElementInputArea,
          scScreenElementMoreInfoArea, scScreenElementMoreInfoIcon, scScreenElementMoreInfoText,
          scScreenElementText, scScreenViewSwitcher);
    }
    // Converts the last ID tried into its full resource name for the message, for example the
    // switcher's ID if every other view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
