/*
 * Holds direct references to every view of the BME SKU card layout, whose root is a
 * MaterialCardView. inflate creates the layout and hands it to bind. bind looks up each required
 * child by id in a fixed order and builds the binding only if all eighteen are found. The first
 * missing view ends the lookup and raises a NullPointerException naming its resource. Nothing is
 * bound from data here; callers read and write the public view fields directly.
 */
package com.intuit.turbotax.feature.skuselector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.intuit.turbotax.feature.skuselector.R;

public final class BmeSkuCardViewBinding implements ViewBinding {
  /**
   * The card that bind received, cast to MaterialCardView; getRoot returns it.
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
  public final FrameLayout fsOfferBanner;

  @NonNull
  public final TextView fsOfferDetails;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout priceDetailView;

  @NonNull
  public final FrameLayout recommendedLabelView;

  @NonNull
  public final ImageView skuBanner;

  @NonNull
  public final LinearLayout skuDescriptionView;

  @NonNull
  public final LinearLayout skuDetailView;

  @NonNull
  public final TextView skuHeader;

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
   * Private so that instances come only from bind, after every child view has been checked as
   * non-null.
   */
  private BmeSkuCardViewBinding(@NonNull MaterialCardView rootView, @NonNull LinearLayout SkuButton,
      @NonNull TextView buttonPrimaryText, @NonNull TextView buttonSecondaryText,
      @NonNull ConstraintLayout cardContainer, @NonNull FrameLayout fsOfferBanner,
      @NonNull TextView fsOfferDetails, @NonNull TextView price,
      @NonNull LinearLayout priceDetailView, @NonNull FrameLayout recommendedLabelView,
      @NonNull ImageView skuBanner, @NonNull LinearLayout skuDescriptionView,
      @NonNull LinearLayout skuDetailView, @NonNull TextView skuHeader,
      @NonNull TextView skuPriceState, @NonNull ConstraintLayout skuPriceView,
      @NonNull TextView skuSubHeader, @NonNull TextView startingAt,
      @NonNull TextView strikeThroughPrice) {
    this.rootView = rootView;
    this.SkuButton = SkuButton;
    this.buttonPrimaryText = buttonPrimaryText;
    this.buttonSecondaryText = buttonSecondaryText;
    this.cardContainer = cardContainer;
    this.fsOfferBanner = fsOfferBanner;
    this.fsOfferDetails = fsOfferDetails;
    this.price = price;
    this.priceDetailView = priceDetailView;
    this.recommendedLabelView = recommendedLabelView;
    this.skuBanner = skuBanner;
    this.skuDescriptionView = skuDescriptionView;
    this.skuDetailView = skuDetailView;
    this.skuHeader = skuHeader;
    this.skuPriceState = skuPriceState;
    this.skuPriceView = skuPriceView;
    this.skuSubHeader = skuSubHeader;
    this.startingAt = startingAt;
    this.strikeThroughPrice = strikeThroughPrice;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BmeSkuCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached card with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BmeSkuCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching happens afterwards through addView. parent must
    // therefore be non-null whenever attachToParent is true, or addView throws
    // NullPointerException. With a non-null parent and false, the parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.bme_sku_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BmeSkuCardViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Labelled block: each failed lookup breaks out to the error path below and skips
    // construction.
    missingId: {
      id = R.id.SkuButton;
      // findChildViewById searches the views beneath rootView, not rootView itself.
      LinearLayout SkuButton = ViewBindings.findChildViewById(rootView, id);
      if (SkuButton == null) {
        break missingId;
      }

      // Every lookup repeats this pattern. The order of the blocks decides which id is reported
      // when several views are absent.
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

      id = R.id.recommendedLabelView;
      FrameLayout recommendedLabelView = ViewBindings.findChildViewById(rootView, id);
      if (recommendedLabelView == null) {
        break missingId;
      }

      id = R.id.skuBanner;
      ImageView skuBanner = ViewBindings.findChildViewById(rootView, id);
      if (skuBanner == null) {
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

      id = R.id.skuHeader;
      TextView skuHeader = ViewBindings.findChildViewById(rootView, id);
      if (skuHeader == null) {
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

      // The cast throws ClassCastException if the root is not a MaterialCardView, even when all
      // children were found.
      return new BmeSkuCardViewBinding((MaterialCardView) rootView, SkuButton, buttonPrimaryText,
          buttonSecondaryText, cardContainer, fsOfferBanner, fsOfferDetails, price,
          priceDetailView, recommendedLabelView, skuBanner, skuDescriptionView, skuDetailView,
          skuHeader, skuPriceState, skuPriceView, skuSubHeader, startingAt, strikeThroughPrice);
    }
    // Example: if skuHeader is absent but every earlier view is present, id here is R.id.skuHeader
    // and the message ends with that resource's full name. The lookups after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
