/*
 * Declares the data-binding contract for the sku_more_details layout. It keeps final references to
 * the close button, price views, button texts, highlights list, start button and the nested banner
 * binding, plus the bindable MoreDetails variable. A subclass supplies setMoreDetails and the
 * actual binding work; this class only stores the views passed up by its constructor. The static
 * inflate and bind methods all route through ViewDataBinding, using the default component from
 * DataBindingUtil unless one is given, and return the binding as this type.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.intuit.turbotax.feature.skuselector.R;
import com.intuit.turbotax.feature.skuselector.model.MoreDetails;

public abstract class SkuMoreDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton close;

  @NonNull
  public final View divider;

  /**
   * Backing field for the layout variable; read through getMoreDetails and written by the
   * subclass's setMoreDetails.
   */
  @Bindable
  protected MoreDetails mMoreDetails;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceDescription;

  @NonNull
  public final TextView strikeThrough;

  @NonNull
  public final TextView buttonTitle;

  @NonNull
  public final TextView buttonSubtitle;

  @NonNull
  public final LinearLayout priceContainer;

  /**
   * The included banner layout's own binding, so the banner is updated through it rather than
   * through view fields here.
   */
  @NonNull
  public final BannerLayoutBinding header;

  @NonNull
  public final RecyclerView highlightsRecyclerView;

  @NonNull
  public final MaterialCardView startButton;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * arrive already cast from the mapped binding array.
   */
  protected SkuMoreDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonSubtitle, TextView buttonTitle, AppCompatImageButton close, View divider,
      BannerLayoutBinding header, RecyclerView highlightsRecyclerView, TextView price,
      LinearLayout priceContainer, TextView priceDescription, MaterialCardView startButton,
      TextView strikeThrough) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubtitle = buttonSubtitle;
    this.buttonTitle = buttonTitle;
    this.close = close;
    this.divider = divider;
    this.header = header;
    this.highlightsRecyclerView = highlightsRecyclerView;
    this.price = price;
    this.priceContainer = priceContainer;
    this.priceDescription = priceDescription;
    this.startButton = startButton;
    this.strikeThrough = strikeThrough;
  }

  /**
   * Left to a subclass, which decides how the value reaches the views; the annotation allows null.
   */
  public abstract void setMoreDetails(@Nullable MoreDetails moreDetails);

  @Nullable
  public MoreDetails getMoreDetails() {
    return mMoreDetails;
  }

  @NonNull
  public static SkuMoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static SkuMoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.sku_more_details and returns the binding created for its
    // root.
    return ViewDataBinding.<SkuMoreDetailsBinding>inflateInternal(inflater, R.layout.sku_more_details, root, attachToRoot, component);
  }

  @NonNull
  public static SkuMoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static SkuMoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with no parent and no attachment, so the returned root gets no layout params from
    // a parent.
    return ViewDataBinding.<SkuMoreDetailsBinding>inflateInternal(inflater, R.layout.sku_more_details, null, false, component);
  }

  @NonNull
  public static SkuMoreDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static SkuMoreDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view; the result is
    // cast to this type for callers.
    return (SkuMoreDetailsBinding)bind(component, view, R.layout.sku_more_details);
  }
}
