/*
 * Declares the data-binding contract for the banner layout: final references to its views, the
 * bindable MoreDetails variable, and static entry points that inflate or bind the layout. A
 * subclass supplies setMoreDetails, which is expected to store the value and schedule a rebind;
 * getMoreDetails only reads the stored field. The inflate and bind overloads without a component
 * argument forward to the deprecated overloads with DataBindingUtil's default component. Those
 * overloads then reach ViewDataBinding with R.layout.banner_layout.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.feature.skuselector.R;
import com.intuit.turbotax.feature.skuselector.model.MoreDetails;

public abstract class BannerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView bannerImage;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final Guideline centerGuideline2;

  @NonNull
  public final CardView header;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView overflowBannerImage;

  @NonNull
  public final TextView secondaryTitle;

  @NonNull
  public final ConstraintLayout subLayout;

  @NonNull
  public final TextView subheader;

  @NonNull
  public final ImageView turbotaxHeader;

  /**
   * Holds the last value passed to setMoreDetails and stays null until one is set; getMoreDetails
   * returns it as is.
   */
  @Bindable
  protected MoreDetails mMoreDetails;

  /**
   * Only stores the view references handed in by the subclass; _localFieldCount is the number of
   * observable fields the subclass tracks, which is zero for the implementation in this package.
   */
  protected BannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.imageview.ShapeableImageView bannerImage, Guideline centerGuideline,
      Guideline centerGuideline2, CardView header,
      com.google.android.material.imageview.ShapeableImageView overflowBannerImage,
      TextView secondaryTitle, ConstraintLayout subLayout, TextView subheader,
      ImageView turbotaxHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.centerGuideline = centerGuideline;
    this.centerGuideline2 = centerGuideline2;
    this.header = header;
    this.overflowBannerImage = overflowBannerImage;
    this.secondaryTitle = secondaryTitle;
    this.subLayout = subLayout;
    this.subheader = subheader;
    this.turbotaxHeader = turbotaxHeader;
  }

  /**
   * The implementation in this package stores the value in mMoreDetails, marks it dirty and
   * requests a rebind so the views pick it up.
   */
  public abstract void setMoreDetails(@Nullable MoreDetails moreDetails);

  @Nullable
  public MoreDetails getMoreDetails() {
    return mMoreDetails;
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate: with attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<BannerLayoutBinding>inflateInternal(inflater, R.layout.banner_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned views are detached and carry no parent
    // layout parameters.
    return ViewDataBinding.<BannerLayoutBinding>inflateInternal(inflater, R.layout.banner_layout, null, false, component);
  }

  public static BannerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view is the root of a
    // banner_layout.
    return (BannerLayoutBinding)bind(component, view, R.layout.banner_layout);
  }
}
