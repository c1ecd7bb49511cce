/*
 * Declares the data-binding contract for the BME banner layout. It exposes view references for its
 * image, guideline, header card, inner layout and subheader, the bindable BmeMoreDetails variable,
 * and static methods that inflate or bind bme_banner_layout. setBmeMoreDetails is left to a
 * subclass, while getBmeMoreDetails returns whatever was last stored. The inflate and bind
 * overloads that omit a component pass DataBindingUtil's default component to the deprecated
 * overloads.
 */
package com.intuit.turbotax.feature.skuselector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.intuit.turbotax.feature.skuselector.R;
import com.intuit.turbotax.feature.skuselector.model.bme.BmeMoreDetails;

public abstract class BmeBannerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView bannerImage;

  @NonNull
  public final Guideline centerGuideline2;

  @NonNull
  public final CardView header;

  @NonNull
  public final ConstraintLayout subLayout;

  @NonNull
  public final TextView subheader;

  /**
   * Null until setBmeMoreDetails stores a value.
   */
  @Bindable
  protected BmeMoreDetails mBmeMoreDetails;

  /**
   * Only keeps the view references supplied by the subclass after the base class records the
   * component, root and observed-field count.
   */
  protected BmeBannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView bannerImage, Guideline centerGuideline2, CardView header,
      ConstraintLayout subLayout, TextView subheader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.centerGuideline2 = centerGuideline2;
    this.header = header;
    this.subLayout = subLayout;
    this.subheader = subheader;
  }

  public abstract void setBmeMoreDetails(@Nullable BmeMoreDetails bmeMoreDetails);

  @Nullable
  public BmeMoreDetails getBmeMoreDetails() {
    return mBmeMoreDetails;
  }

  @NonNull
  public static BmeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BmeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate: with attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<BmeBannerLayoutBinding>inflateInternal(inflater, R.layout.bme_banner_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BmeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BmeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<BmeBannerLayoutBinding>inflateInternal(inflater, R.layout.bme_banner_layout, null, false, component);
  }

  public static BmeBannerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BmeBannerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated bme_banner_layout.
    return (BmeBannerLayoutBinding)bind(component, view, R.layout.bme_banner_layout);
  }
}
