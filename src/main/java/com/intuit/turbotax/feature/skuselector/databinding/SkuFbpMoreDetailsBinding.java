/*
 * Abstract data binding for the sku_fbp_more_details layout. It holds a card with a close button,
 * an included banner binding (header), a highlights RecyclerView, offer text, a price block and a
 * start button. Each view is a public final field, and one bindable FBPMoreDetails variable is
 * stored for the subclass to apply. Its static inflate and bind overloads pass the
 * sku_fbp_more_details layout id to ViewDataBinding; the non-deprecated ones fill in
 * DataBindingUtil's default component. The concrete subclass that implements setFbpMoreDetails is
 * the one returned.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.intuit.turbotax.feature.skuselector.R;
import com.intuit.turbotax.feature.skuselector.model.fbp.FBPMoreDetails;

public abstract class SkuFbpMoreDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonSubtitle;

  @NonNull
  public final TextView buttonTitle;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final AppCompatImageButton close;

  /**
   * A plain View exposed only by id.
   */
  @NonNull
  public final View divider;

  /**
   * A nested binding for the included banner layout, not a View, so callers reach its views
   * through its own fields.
   */
  @NonNull
  public final FbpBannerLayoutBinding header;

  /**
   * This class only exposes the list; nothing here sets its adapter or rows.
   */
  @NonNull
  public final RecyclerView highlightsRecyclerView;

  @NonNull
  public final TextView offerContent;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final TextView priceDescription;

  @NonNull
  public final LinearLayout startButton;

  @NonNull
  public final TextView startingAt;

  @NonNull
  public final TextView strikeThrough;

  @Bindable
  protected FBPMoreDetails mFbpMoreDetails;

  /**
   * Views arrive already resolved by the subclass; _localFieldCount is the number of observable
   * children it tracks, handed on to ViewDataBinding.
   */
  protected SkuFbpMoreDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonSubtitle, TextView buttonTitle, ConstraintLayout card,
      AppCompatImageButton close, View divider, FbpBannerLayoutBinding header,
      RecyclerView highlightsRecyclerView, TextView offerContent, TextView price,
      LinearLayout priceContainer, TextView priceDescription, LinearLayout startButton,
      TextView startingAt, TextView strikeThrough) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubtitle = buttonSubtitle;
    this.buttonTitle = buttonTitle;
    this.card = card;
    this.close = close;
    this.divider = divider;
    this.header = header;
    this.highlightsRecyclerView = highlightsRecyclerView;
    this.offerContent = offerContent;
    this.price = price;
    this.priceContainer = priceContainer;
    this.priceDescription = priceDescription;
    this.startButton = startButton;
    this.startingAt = startingAt;
    this.strikeThrough = strikeThrough;
  }

  /**
   * The subclass decides how the model reaches the views and the header; this class only declares
   * the setter.
   */
  public abstract void setFbpMoreDetails(@Nullable FBPMoreDetails fbpMoreDetails);

  @Nullable
  public FBPMoreDetails getFbpMoreDetails() {
    // Returns the stored model without starting any binding work.
    return mFbpMoreDetails;
  }

  @NonNull
  public static SkuFbpMoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's process-wide default component, if one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SkuFbpMoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates sku_fbp_more_details and returns the binding registered for that layout
    // id.
    return ViewDataBinding.<SkuFbpMoreDetailsBinding>inflateInternal(inflater, R.layout.sku_fbp_more_details, root, attachToRoot, component);
  }

  @NonNull
  public static SkuFbpMoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SkuFbpMoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SkuFbpMoreDetailsBinding>inflateInternal(inflater, R.layout.sku_fbp_more_details, null, false, component);
  }

  public static SkuFbpMoreDetailsBinding bind(@NonNull View view) {
    // The view should come from sku_fbp_more_details, because the library picks the binding by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static SkuFbpMoreDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for sku_fbp_more_details.
    return (SkuFbpMoreDetailsBinding)bind(component, view, R.layout.sku_fbp_more_details);
  }
}
