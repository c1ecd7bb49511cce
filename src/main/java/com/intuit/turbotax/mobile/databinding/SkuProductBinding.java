/*
 * Binds the sku_product layout, which shows one full-service product, to typed view references and
 * a single bindable variable holding that product. The concrete subclass implements setSkuProduct
 * and copies the product's formatted prices, name and description into five of the text views when
 * bindings run. The remaining fields are guidelines, an icon, a price container and labels that
 * receive no bound values. The inflate and bind overloads fall back to
 * DataBindingUtil.getDefaultComponent() when they are given no component.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.onboarding.skuselection.skupricing.SkuPricingContainer;

public abstract class SkuProductBinding extends ViewDataBinding {

  /**
   * Holds the last product passed to setSkuProduct and is null until one is set. The bound views
   * are filled from this field when bindings execute.
   */
  @Bindable
  protected SkuPricingContainer.FullServiceProduct mSkuProduct;

  public final TextView addFullService;

  public final FrameLayout fullServicePriceContainer;

  public final Guideline guidelineEnd;

  public final Guideline guidelineStart;

  public final Guideline guidelineTop;

  public final ImageView modalLiveIcon;

  public final Guideline priceGuidelineEnd;

  public final Guideline priceGuidelineStart;

  public final TextView skuBasePrice;

  public final TextView skuFullServiceUpgradePrice;

  public final TextView skuProductDescription;

  public final TextView skuProductTitle;

  public final TextView stateAdditionalLabel;

  public final TextView totalPrice;

  /**
   * The fourteen views are assigned in alphabetical order of parameter name; the subclass must
   * pass each array slot to the matching parameter.
   */
  protected SkuProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addFullService, FrameLayout fullServicePriceContainer, Guideline guidelineEnd,
      Guideline guidelineStart, Guideline guidelineTop, ImageView modalLiveIcon,
      Guideline priceGuidelineEnd, Guideline priceGuidelineStart, TextView skuBasePrice,
      TextView skuFullServiceUpgradePrice, TextView skuProductDescription, TextView skuProductTitle,
      TextView stateAdditionalLabel, TextView totalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFullService = addFullService;
    this.fullServicePriceContainer = fullServicePriceContainer;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.modalLiveIcon = modalLiveIcon;
    this.priceGuidelineEnd = priceGuidelineEnd;
    this.priceGuidelineStart = priceGuidelineStart;
    this.skuBasePrice = skuBasePrice;
    this.skuFullServiceUpgradePrice = skuFullServiceUpgradePrice;
    this.skuProductDescription = skuProductDescription;
    this.skuProductTitle = skuProductTitle;
    this.stateAdditionalLabel = stateAdditionalLabel;
    this.totalPrice = totalPrice;
  }

  /**
   * Implementations must store the value in mSkuProduct and schedule a rebind so the views pick it
   * up.
   */
  public abstract void setSkuProduct(@Nullable SkuPricingContainer.FullServiceProduct skuProduct);

  @Nullable
  public SkuPricingContainer.FullServiceProduct getSkuProduct() {
    return mSkuProduct;
  }

  public static SkuProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates sku_product into root, or, when attachToRoot is false, uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkuProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SkuProductBinding>inflateInternal(inflater, R.layout.sku_product, root, attachToRoot, component);
  }

  public static SkuProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkuProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<SkuProductBinding>inflateInternal(inflater, R.layout.sku_product, null, false, component);
  }

  public static SkuProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkuProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to an R.layout.sku_product tree for the mapper to return this binding
    // type.
    return (SkuProductBinding)bind(component, view, R.layout.sku_product);
  }
}
