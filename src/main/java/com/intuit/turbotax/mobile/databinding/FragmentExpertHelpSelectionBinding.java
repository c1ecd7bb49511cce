/*
 * Wraps the fragment_expert_help_selection layout: a ConstraintLayout root with a CGDSButton, an
 * ImageView, a material Slider, a nested ConstraintLayout and two TextViews, all required. inflate
 * inflates the root without attaching it, adds it to the parent only on request, and passes it to
 * bind. bind resolves each child by id in declaration order. It returns a binding only when every
 * child was found, and otherwise throws with the resource name of the first one missing.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.intuit.android.cgDesignSystemsAndroid.components.button.CGDSButton;
import com.intuit.turbotax.mobile.R;

public final class FragmentExpertHelpSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CGDSButton ctaButton;

  @NonNull
  public final ImageView emoji;

  /**
   * Material Slider picked out by id; the binding only holds it and sets no listeners or values.
   */
  @NonNull
  public final Slider slider;

  /**
   * A nested ConstraintLayout found by id inside the root; it is distinct from rootView even
   * though both have the same type.
   */
  @NonNull
  public final ConstraintLayout sliderDescriptionContainer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private FragmentExpertHelpSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CGDSButton ctaButton, @NonNull ImageView emoji, @NonNull Slider slider,
      @NonNull ConstraintLayout sliderDescriptionContainer, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.ctaButton = ctaButton;
    this.emoji = emoji;
    this.slider = slider;
    this.sliderDescriptionContainer = sliderDescriptionContainer;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpertHelpSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, so the result is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpertHelpSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout parameters; a null parent with
    // attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.fragment_expert_help_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpertHelpSelectionBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first lookup; if cta_button is absent, id stays at cta_button and no later view is
      // checked.
      id = R.id.cta_button;
      CGDSButton ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.emoji;
      ImageView emoji = ViewBindings.findChildViewById(rootView, id);
      if (emoji == null) {
        break missingId;
      }

      id = R.id.slider;
      // The lookup's generic type makes this a Slider; a different view class under this id would
      // throw at assignment.
      Slider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.slider_description_container;
      ConstraintLayout sliderDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (sliderDescriptionContainer == null) {
        break missingId;
      }

      // The ids subtitle and title are generic names; findChildViewById searches the root's
      // subtree for them.
      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only with all six children found; the root must be a ConstraintLayout for the
      // cast.
      return new FragmentExpertHelpSelectionBinding((ConstraintLayout) rootView, ctaButton, emoji,
          slider, sliderDescriptionContainer, subtitle, title);
    }
    // For example, if emoji is absent, id still holds emoji here, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
