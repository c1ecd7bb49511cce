/*
 * Binds the ttlive basic offer layout, a ConstraintLayout holding twelve required views: a
 * NestedScrollView of content, two RecyclerViews for covered and not-covered situations, price and
 * strike-through texts, a close button and a LinearLayout start button with its title and
 * subtitle. inflate creates the view tree and passes it to bind, which finds all twelve ids in a
 * fixed order. Only a binding whose every view was found is constructed, and otherwise a
 * NullPointerException names the first missing id. The RecyclerViews are bound here without
 * adapters or layout managers, which the caller must supply.
 */
package com.intuit.turbotax.feature.skuselector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.feature.skuselector.R;

public final class FragmentTtliveBasicOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView basicOfferContent;

  @NonNull
  public final TextView buttonSubtitle;

  @NonNull
  public final TextView buttonTitle;

  @NonNull
  public final AppCompatImageButton close;

  @NonNull
  public final RecyclerView coveredSituations;

  /**
   * Typed as plain View, so whatever widget carries the divider id will bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView notCoveredSituations;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout priceContainer;

  /**
   * A LinearLayout and not a Button, so click handling and the button title and subtitle texts are
   * separate views set on their own.
   */
  @NonNull
  public final LinearLayout startButton;

  @NonNull
  public final TextView statePriceDescription;

  @NonNull
  public final TextView strikeThrough;

  private FragmentTtliveBasicOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView basicOfferContent, @NonNull TextView buttonSubtitle,
      @NonNull TextView buttonTitle, @NonNull AppCompatImageButton close,
      @NonNull RecyclerView coveredSituations, @NonNull View divider,
      @NonNull RecyclerView notCoveredSituations, @NonNull TextView price,
      @NonNull LinearLayout priceContainer, @NonNull LinearLayout startButton,
      @NonNull TextView statePriceDescription, @NonNull TextView strikeThrough) {
    this.rootView = rootView;
    this.basicOfferContent = basicOfferContent;
    this.buttonSubtitle = buttonSubtitle;
    this.buttonTitle = buttonTitle;
    this.close = close;
    this.coveredSituations = coveredSituations;
    this.divider = divider;
    this.notCoveredSituations = notCoveredSituations;
    this.price = price;
    this.priceContainer = priceContainer;
    this.startButton = startButton;
    this.statePriceDescription = statePriceDescription;
    this.strikeThrough = strikeThrough;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTtliveBasicOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTtliveBasicOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives correct layout params; the manual add
    // that follows requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ttlive_basic_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTtliveBasicOfferBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before looking it up, so breaking out leaves id on the missing view.
    // For example, with both price and strikeThrough absent, price is reported because it is
    // checked eighth and strikeThrough twelfth.
    missingId: {
      id = R.id.basicOfferContent;
      // The lookup is generic, so the element with this id must be a NestedScrollView; a
      // mismatched type throws ClassCastException, not the missing-view error.
      NestedScrollView basicOfferContent = ViewBindings.findChildViewById(rootView, id);
      if (basicOfferContent == null) {
        break missingId;
      }

      id = R.id.buttonSubtitle;
      TextView buttonSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubtitle == null) {
        break missingId;
      }

      id = R.id.buttonTitle;
      TextView buttonTitle = ViewBindings.findChildViewById(rootView, id);
      if (buttonTitle == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.coveredSituations;
      // Both RecyclerView ids are required, and an empty list still needs its view present in the
      // layout.
      RecyclerView coveredSituations = ViewBindings.findChildViewById(rootView, id);
      if (coveredSituations == null) {
        break missingId;
      }

      id = R.id.divider;
      // Because the type is View, this check fails only when the id is absent, never on a type
      // mismatch.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.notCoveredSituations;
      RecyclerView notCoveredSituations = ViewBindings.findChildViewById(rootView, id);
      if (notCoveredSituations == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceContainer;
      LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.startButton;
      LinearLayout startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.statePriceDescription;
      TextView statePriceDescription = ViewBindings.findChildViewById(rootView, id);
      if (statePriceDescription == null) {
        break missingId;
      }

      id = R.id.strikeThrough;
      TextView strikeThrough = ViewBindings.findChildViewById(rootView, id);
      if (strikeThrough == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout for the cast to work; the arguments
      // follow the constructor's parameter order, which must stay in step with the fields.
      return new FragmentTtliveBasicOfferBinding((ConstraintLayout) rootView, basicOfferContent,
          buttonSubtitle, buttonTitle, close, coveredSituations, divider, notCoveredSituations,
          price, priceContainer, startButton, statePriceDescription, strikeThrough);
    }
    // The numeric id becomes its full resource name so the error points to a layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
