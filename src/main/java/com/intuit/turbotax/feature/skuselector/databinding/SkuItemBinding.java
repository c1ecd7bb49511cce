/*
 * Gives typed access to the thirteen child views of a single SKU card whose root is a CardView,
 * using plain view binding. Callers either inflate the sku_item layout or pass an existing view to
 * bind. Both routes end in bind, which resolves every child by ID in a fixed order and constructs
 * the binding only when all are found. The fields are final and set once, so a binding stays tied
 * to the view tree it was created from.
 */
package com.intuit.turbotax.feature.skuselector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.intuit.turbotax.feature.skuselector.R;

public final class SkuItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView buttonSubtitle;

  @NonNull
  public final TextView buttonTitle;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final TextView description;

  @NonNull
  public final FrameLayout fsOfferBanner;

  @NonNull
  public final TextView fsOfferDetails;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceDescription;

  @NonNull
  public final MaterialCardView skuCardButton;

  @NonNull
  public final TextView strikeThrough;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which ensures every argument was found.
   */
  private SkuItemBinding(@NonNull CardView rootView, @NonNull TextView buttonSubtitle,
      @NonNull TextView buttonTitle, @NonNull ConstraintLayout cardContainer,
      @NonNull Guideline centerGuideline, @NonNull TextView description,
      @NonNull FrameLayout fsOfferBanner, @NonNull TextView fsOfferDetails,
      @NonNull TextView header, @NonNull TextView price, @NonNull TextView priceDescription,
      @NonNull MaterialCardView skuCardButton, @NonNull TextView strikeThrough,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonSubtitle = buttonSubtitle;
    this.buttonTitle = buttonTitle;
    this.cardContainer = cardContainer;
    this.centerGuideline = centerGuideline;
    this.description = description;
    this.fsOfferBanner = fsOfferBanner;
    this.fsOfferDetails = fsOfferDetails;
    this.header = header;
    this.price = price;
    this.priceDescription = priceDescription;
    this.skuCardButton = skuCardButton;
    this.strikeThrough = strikeThrough;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SkuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view; the caller is responsible for attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params, and addView attaches the
    // view when asked. attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.sku_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkuItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookup order decides the error: if both price and title were missing, price is reported
    // because it is checked first.
    missingId: {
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

      // The resource name is card_container while the field is cardContainer; a rename in the
      // layout must update this constant.
      id = R.id.card_container;
      ConstraintLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.centerGuideline;
      // The guideline is looked up like any other view, so removing it from the layout makes bind
      // throw.
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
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

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceDescription;
      TextView priceDescription = ViewBindings.findChildViewById(rootView, id);
      if (priceDescription == null) {
        break missingId;
      }

      id = R.id.skuCardButton;
      // A MaterialCardView nested inside the CardView root, found by ID like the text views.
      MaterialCardView skuCardButton = ViewBindings.findChildViewById(rootView, id);
      if (skuCardButton == null) {
        break missingId;
      }

      id = R.id.strikeThrough;
      TextView strikeThrough = ViewBindings.findChildViewById(rootView, id);
      if (strikeThrough == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root to CardView throws ClassCastException if the layout's top view changes
      // type.
      return new SkuItemBinding((CardView) rootView, buttonSubtitle, buttonTitle, cardContainer,
          centerGuideline, description, fsOfferBanner, fsOfferDetails, header, price,
          priceDescription, skuCardButton, strikeThrough, title);
    }
    // id holds the ID of the failed lookup, so getResourceName yields its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
