/*
 * Binds the sku_pricing_modal_fragment layout to typed references for its three bulleted lines,
 * the pricing container and the footer text. The inflate overloads build the view tree from that
 * layout, and the bind overloads attach to an existing tree. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). The protected constructor receives the views from the
 * concrete subclass, which owns the mapping from view ids to array slots.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.onboarding.skuselection.skupricing.SkuPricingContainer;
import com.intuit.turbotaxuniversal.utils.BulletTextView;

public abstract class SkuPricingModalFragmentBinding extends ViewDataBinding {

  public final BulletTextView bulletAnswerSimpleQuestions;

  public final BulletTextView bulletChooseTheRightProduct;

  public final BulletTextView bulletHandOffToTaxExpert;

  public final SkuPricingContainer skuPricingContainer;

  public final TextView skuPricingModalFooter;

  /**
   * Parameters arrive in alphabetical order of field name rather than in layout order, so the
   * subclass must pass each view to the matching parameter; a mismatched slot would fail on the
   * cast.
   */
  protected SkuPricingModalFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BulletTextView bulletAnswerSimpleQuestions, BulletTextView bulletChooseTheRightProduct,
      BulletTextView bulletHandOffToTaxExpert, SkuPricingContainer skuPricingContainer,
      TextView skuPricingModalFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bulletAnswerSimpleQuestions = bulletAnswerSimpleQuestions;
    this.bulletChooseTheRightProduct = bulletChooseTheRightProduct;
    this.bulletHandOffToTaxExpert = bulletHandOffToTaxExpert;
    this.skuPricingContainer = skuPricingContainer;
    this.skuPricingModalFooter = skuPricingModalFooter;
  }

  public static SkuPricingModalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkuPricingModalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SkuPricingModalFragmentBinding>inflateInternal(inflater, R.layout.sku_pricing_modal_fragment, root, attachToRoot, component);
  }

  public static SkuPricingModalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated component overload, which inflates with a null parent and
    // attachToRoot set to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkuPricingModalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SkuPricingModalFragmentBinding>inflateInternal(inflater, R.layout.sku_pricing_modal_fragment, null, false, component);
  }

  public static SkuPricingModalFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkuPricingModalFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper producing a binding for R.layout.sku_pricing_modal_fragment
    // from this view.
    return (SkuPricingModalFragmentBinding)bind(component, view, R.layout.sku_pricing_modal_fragment);
  }
}
