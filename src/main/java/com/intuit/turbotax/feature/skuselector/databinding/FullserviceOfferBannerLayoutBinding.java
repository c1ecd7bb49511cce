/*
 * Defines the data-binding base for the full-service offer banner layout, holding final references
 * to its views: banner and vector images, two guidelines, a CardView header, texts and a nested
 * ConstraintLayout. It extends ViewDataBinding, so the static inflate and bind methods defer to
 * that library class with this layout's id and a binding component, instead of searching for views
 * here. A subclass fills the fields through the protected constructor. The non-deprecated
 * overloads use DataBindingUtil's default component, and the deprecated ones take one explicitly.
 */
package com.intuit.turbotax.feature.skuselector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.intuit.turbotax.feature.skuselector.R;

public abstract class FullserviceOfferBannerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView OfferVector;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final Guideline centerGuideline2;

  @NonNull
  public final ShapeableImageView englishBannerImage;

  @NonNull
  public final CardView header;

  @NonNull
  public final TextView skuTitle;

  @NonNull
  public final ShapeableImageView spanishBannerImage;

  @NonNull
  public final TextView subHeader;

  @NonNull
  public final ConstraintLayout subLayout;

  @NonNull
  public final ImageView turbotaxHeader;

  /**
   * The first three arguments go straight to ViewDataBinding; _localFieldCount sizes its table of
   * observed local fields, and the rest become the public view fields.
   */
  protected FullserviceOfferBannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView OfferVector, Guideline centerGuideline, Guideline centerGuideline2,
      ShapeableImageView englishBannerImage, CardView header, TextView skuTitle,
      ShapeableImageView spanishBannerImage, TextView subHeader, ConstraintLayout subLayout,
      ImageView turbotaxHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.OfferVector = OfferVector;
    this.centerGuideline = centerGuideline;
    this.centerGuideline2 = centerGuideline2;
    this.englishBannerImage = englishBannerImage;
    this.header = header;
    this.skuTitle = skuTitle;
    this.spanishBannerImage = spanishBannerImage;
    this.subHeader = subHeader;
    this.subLayout = subLayout;
    this.turbotaxHeader = turbotaxHeader;
  }

  @NonNull
  public static FullserviceOfferBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullserviceOfferBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike a plain ViewBinding, root and attachToRoot pass straight to the library inflate, so
    // attaching is done there and not by a separate addView.
    return ViewDataBinding.<FullserviceOfferBannerLayoutBinding>inflateInternal(inflater, R.layout.fullservice_offer_banner_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FullserviceOfferBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent and no attaching, with the default component passed on.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullserviceOfferBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag mean the inflated view gets no container layout params and is
    // left unattached.
    return ViewDataBinding.<FullserviceOfferBannerLayoutBinding>inflateInternal(inflater, R.layout.fullservice_offer_banner_layout, null, false, component);
  }

  public static FullserviceOfferBannerLayoutBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullserviceOfferBannerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's static bind is given this layout's id and returns the general ViewDataBinding
    // type, so the result is cast to this class.
    return (FullserviceOfferBannerLayoutBinding)bind(component, view, R.layout.fullservice_offer_banner_layout);
  }
}
