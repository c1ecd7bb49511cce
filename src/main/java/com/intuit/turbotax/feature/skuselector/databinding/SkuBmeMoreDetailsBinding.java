/*
 * Abstract data binding for the sku_bme_more_details layout. It holds a card with a close button,
 * an included banner (header), a highlights RecyclerView, offer text, a price block and a start
 * button. Each view is a public final field, and one bindable BmeMoreDetails variable drives the
 * content. Subclasses implement setBmeMoreDetails to store the model, mark it dirty and schedule a
 * rebind that copies its values into the views. The static inflate and bind overloads route
 * through ViewDataBinding with the layout id; the non-deprecated ones supply DataBindingUtil's
 * default component.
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
import com.intuit.turbotax.feature.skuselector.model.bme.BmeMoreDetails;

public abstract class SkuBmeMoreDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonSubtitle;

  @NonNull
  public final TextView buttonTitle;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final AppCompatImageButton close;

  /**
   * Plain View with no binding expressions, exposed only by id.
   */
  @NonNull
  public final View divider;

  /**
   * A nested binding for the included banner layout rather than a View. The subclass forwards the
   * model and lifecycle owner to it and runs its pending bindings after its own.
   */
  @NonNull
  public final BmeBannerLayoutBinding header;

  /**
   * The binding's own update pass never touches this list, so its adapter and rows must be
   * supplied by the caller.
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
  protected BmeMoreDetails mBmeMoreDetails;

  /**
   * Views arrive already resolved from the subclass's mapped array; _localFieldCount counts
   * observed children, which is the header here.
   */
  protected SkuBmeMoreDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonSubtitle, TextView buttonTitle, ConstraintLayout card,
      AppCompatImageButton close, View divider, BmeBannerLayoutBinding header,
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
   * An implementation must mark the model dirty and request a rebind so the views follow it.
   * Passing null blanks the texts and hides optional views on the next pass.
   */
  public abstract void setBmeMoreDetails(@Nullable BmeMoreDetails bmeMoreDetails);

  @Nullable
  public BmeMoreDetails getBmeMoreDetails() {
    // Returns the stored model without triggering any binding work.
    return mBmeMoreDetails;
  }

  @NonNull
  public static SkuBmeMoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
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
  public static SkuBmeMoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates sku_bme_more_details and returns the subclass registered for that
    // layout id.
    return ViewDataBinding.<SkuBmeMoreDetailsBinding>inflateInternal(inflater, R.layout.sku_bme_more_details, root, attachToRoot, component);
  }

  @NonNull
  public static SkuBmeMoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SkuBmeMoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SkuBmeMoreDetailsBinding>inflateInternal(inflater, R.layout.sku_bme_more_details, null, false, component);
  }

  public static SkuBmeMoreDetailsBinding bind(@NonNull View view) {
    // The view should come from sku_bme_more_details, since the library looks up the binding by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static SkuBmeMoreDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for this layout.
    return (SkuBmeMoreDetailsBinding)bind(component, view, R.layout.sku_bme_more_details);
  }
}
