/*
 * View binding for fbp_sku_card_view, whose root is a MaterialCardView, holding direct references
 * to nineteen child views of the card by id. inflate builds the view tree and hands its root to
 * bind. bind looks up each required child with ViewBindings.findChildViewById in a fixed order and
 * builds the binding only when every lookup succeeds. A missing child stops the lookup at that id
 * and raises a NullPointerException naming the resource, so the constructor never receives a null
 * view. Nothing here binds data: callers read and write the exposed views themselves.
 */
package com.intuit.turbotax.feature.skuselector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.intuit.turbotax.feature.skuselector.R;

public final class FbpSkuCardViewBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private, so getRoot is its only accessor.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout SkuButton;

  @NonNull
  public final TextView buttonPrimaryText;

  @NonNull
  public final TextView buttonSecondaryText;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final TextView fbpSubHeader;

  @NonNull
  public final FrameLayout fsOfferBanner;

  @NonNull
  public final TextView fsOfferDetails;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout priceDetailView;

  @NonNull
  public final LinearLayout skuDescriptionView;

  @NonNull
  public final LinearLayout skuDetailView;

  @NonNull
  public final ConstraintLayout skuDetailViewConstraintLayout;

  @NonNull
  public final TextView skuHeader;

  @NonNull
  public final TextView skuLogo;

  @NonNull
  public final TextView skuPriceState;

  @NonNull
  public final ConstraintLayout skuPriceView;

  @NonNull
  public final TextView skuSubHeader;

  @NonNull
  public final TextView startingAt;

  @NonNull
  public final TextView strikeThroughPrice;

  /**
   * Private so that instances come only from bind, which has already checked that each argument
   * was found.
   */
  private FbpSkuCardViewBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout SkuButton, @NonNull TextView buttonPrimaryText,
      @NonNull TextView buttonSecondaryText, @NonNull ConstraintLayout cardContainer,
      @NonNull TextView fbpSubHeader, @NonNull FrameLayout fsOfferBanner,
      @NonNull TextView fsOfferDetails, @NonNull TextView price,
      @NonNull LinearLayout priceDetailView, @NonNull LinearLayout skuDescriptionView,
      @NonNull LinearLayout skuDetailView,
      @NonNull ConstraintLayout skuDetailViewConstraintLayout, @NonNull TextView skuHeader,
      @NonNull TextView skuLogo, @NonNull TextView skuPriceState,
      @NonNull ConstraintLayout skuPriceView, @NonNull TextView skuSubHeader,
      @NonNull TextView startingAt, @NonNull TextView strikeThroughPrice) {
    this.rootView = rootView;
    this.SkuButton = SkuButton;
    this.buttonPrimaryText = buttonPrimaryText;
    this.buttonSecondaryText = buttonSecondaryText;
    this.cardContainer = cardContainer;
    this.fbpSubHeader = fbpSubHeader;
    this.fsOfferBanner = fsOfferBanner;
    this.fsOfferDetails = fsOfferDetails;
    this.price = price;
    this.priceDetailView = priceDetailView;
    this.skuDescriptionView = skuDescriptionView;
    this.skuDetailView = skuDetailView;
    this.skuDetailViewConstraintLayout = skuDetailViewConstraintLayout;
    this.skuHeader = skuHeader;
    this.skuLogo = skuLogo;
    this.skuPriceState = skuPriceState;
    this.skuPriceView = skuPriceView;
    this.skuSubHeader = skuSubHeader;
    this.startingAt = startingAt;
    this.strikeThroughPrice = strikeThroughPrice;
  }

  /**
   * Narrows the ViewBinding return type to MaterialCardView, so callers get the card without a
   * cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the inflater has no parent to build layout parameters from and
   * the caller must attach the root.
   */
  @NonNull
  public static FbpSkuCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FbpSkuCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses attachToRoot false so that the returned view is the card itself rather than
    // the parent; it is added by hand afterwards. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.fbp_sku_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks every child here, so a layout that lacks one of the ids fails at inflate time
    // instead of later on first use.
    return bind(root);
  }

  @NonNull
  public static FbpSkuCardViewBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it holds the id of the first view that was not
    // found.
    int id;
    // Each lookup breaks out of this labelled block on null; reaching the end of the block means
    // all nineteen views exist.
    missingId: {
      // Lookups run in field order and the first absent id wins: if both price and skuHeader are
      // missing, only price is reported.
      id = R.id.SkuButton;
      LinearLayout SkuButton = ViewBindings.findChildViewById(rootView, id);
      if (SkuButton == null) {
        break missingId;
      }

      id = R.id.buttonPrimaryText;
      TextView buttonPrimaryText = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrimaryText == null) {
        break missingId;
      }

      id = R.id.buttonSecondaryText;
      TextView buttonSecondaryText = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecondaryText == null) {
        break missingId;
      }

      id = R.id.cardContainer;
      ConstraintLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.fbpSubHeader;
      TextView fbpSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (fbpSubHeader == null) {
        break missingId;
      }

      id = R.id.fsOfferBanner;
      FrameLayout fsOfferBanner = ViewBindings.findChildViewById(rootView, id);
      if (fsOfferBanner == null) {
        break missingId;
      }

      id = R.id.fsOfferDetails;
      TextView fsOfferDetails = ViewBindings.findChildViewById(rootView, id);
      if (fsOfferDetails == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceDetailView;
      LinearLayout priceDetailView = ViewBindings.findChildViewById(rootView, id);
      if (priceDetailView == null) {
        break missingId;
      }

      id = R.id.skuDescriptionView;
      LinearLayout skuDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (skuDescriptionView == null) {
        break missingId;
      }

      id = R.id.skuDetailView;
      LinearLayout skuDetailView = ViewBindings.findChildViewById(rootView, id);
      if (skuDetailView == null) {
        break missingId;
      }

      id = R.id.skuDetailViewConstraintLayout;
      ConstraintLayout skuDetailViewConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (skuDetailViewConstraintLayout == null) {
        break missingId;
      }

      id = R.id.skuHeader;
      TextView skuHeader = ViewBindings.findChildViewById(rootView, id);
      if (skuHeader == null) {
        break missingId;
      }

      id = R.id.skuLogo;
      TextView skuLogo = ViewBindings.findChildViewById(rootView, id);
      if (skuLogo == null) {
        break missingId;
      }

      id = R.id.skuPriceState;
      TextView skuPriceState = ViewBindings.findChildViewById(rootView, id);
      if (skuPriceState == null) {
        break missingId;
      }

      id = R.id.skuPriceView;
      ConstraintLayout skuPriceView = ViewBindings.findChildViewById(rootView, id);
      if (skuPriceView == null) {
        break missingId;
      }

      id = R.id.skuSubHeader;
      TextView skuSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (skuSubHeader == null) {
        break missingId;
      }

      id = R.id.startingAt;
      TextView startingAt = ViewBindings.findChildViewById(rootView, id);
      if (startingAt == null) {
        break missingId;
      }

      id = R.id.strikeThroughPrice;
      TextView strikeThroughPrice = ViewBindings.findChildViewById(rootView, id);
      if (strikeThroughPrice == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a MaterialCardView; a root view of another
      // type fails with ClassCastException.
      return new FbpSkuCardViewBinding((MaterialCardView) rootView, SkuButton, buttonPrimaryText,
          buttonSecondaryText, cardContainer, fbpSubHeader, fsOfferBanner, fsOfferDetails, price,
          priceDetailView, skuDescriptionView, skuDetailView, skuDetailViewConstraintLayout,
          skuHeader, skuLogo, skuPriceState, skuPriceView, skuSubHeader, startingAt,
          strikeThroughPrice);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a card without the price view produces "Missing required view with ID: " followed
    // by the resource name of price.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
