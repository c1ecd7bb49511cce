/*
 * Abstract binding for fbp_banner_layout, exposing its banner image, logo, header card,
 * sub-layout, guideline and two text views, plus one bindable FBPMoreDetails model. The factories
 * reach the data binding runtime with that layout id. The concrete subclass implements
 * setFbpMoreDetails and maps the model's images and texts onto the views when bindings run.
 * getFbpMoreDetails returns the last model stored, or null if none was set.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.intuit.turbotax.feature.skuselector.R;
import com.intuit.turbotax.feature.skuselector.model.fbp.FBPMoreDetails;

public abstract class FbpBannerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView bannerImage;

  @NonNull
  public final ImageView bannerLogo;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final TextView footer;

  /**
   * The header card, the sub-layout and the centre guideline are only looked up by id; bindings
   * never write to them, unlike the image, logo, footer and subheader views.
   */
  @NonNull
  public final CardView header;

  @NonNull
  public final ConstraintLayout subLayout;

  @NonNull
  public final TextView subheader;

  /**
   * Read by the subclass during executeBindings; while it is null, both images get resource id 0
   * and both texts get null.
   */
  @Bindable
  protected FBPMoreDetails mFbpMoreDetails;

  /**
   * The subclass passes views in this parameter order, each cast from its own slot of the mapped
   * bindings array, so reordering parameters here needs matching changes to those casts.
   */
  protected FbpBannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView bannerImage, ImageView bannerLogo, Guideline centerGuideline,
      TextView footer, CardView header, ConstraintLayout subLayout, TextView subheader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.bannerLogo = bannerLogo;
    this.centerGuideline = centerGuideline;
    this.footer = footer;
    this.header = header;
    this.subLayout = subLayout;
    this.subheader = subheader;
  }

  public abstract void setFbpMoreDetails(@Nullable FBPMoreDetails fbpMoreDetails);

  @Nullable
  public FBPMoreDetails getFbpMoreDetails() {
    return mFbpMoreDetails;
  }

  @NonNull
  public static FbpBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the shorter overload supplies the default one.
   */
  @NonNull
  @Deprecated
  public static FbpBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FbpBannerLayoutBinding>inflateInternal(inflater, R.layout.fbp_banner_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FbpBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FbpBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FbpBannerLayoutBinding>inflateInternal(inflater, R.layout.fbp_banner_layout, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fbp_banner_layout.
   */
  public static FbpBannerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FbpBannerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FbpBannerLayoutBinding)bind(component, view, R.layout.fbp_banner_layout);
  }
}
