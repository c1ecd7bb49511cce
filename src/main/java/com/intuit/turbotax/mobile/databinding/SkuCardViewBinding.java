/*
 * Declares the view handles for a SKU card layout and three bindable inputs: the card data, a
 * color int and a nullable Boolean flag. A subclass implements the three setters, and the getters
 * return the stored fields directly. Every static inflate and bind overload resolves to
 * R.layout.sku_card_view. The shorter overloads supply DataBindingUtil's default component and
 * delegate to the longer ones.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.widgets.TTUTextViewWithObliqueStrike;
import com.intuit.turbotaxuniversal.onboarding.skuselection.adapter.SkuViewData;

public abstract class SkuCardViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView skuCardActualPrice;

  @NonNull
  public final TextView skuCardDescription;

  @NonNull
  public final LinearLayout skuCardDescriptionLayout;

  @NonNull
  public final LinearLayout skuCardFedPriceLayout;

  @NonNull
  public final TextView skuCardPriceDisclaimer;

  @NonNull
  public final LinearLayout skuCardPriceLayout;

  @NonNull
  public final TextView skuCardPromotionText;

  @NonNull
  public final TTUTextViewWithObliqueStrike skuCardStrikeThroughPrice;

  @NonNull
  public final ImageView skuCardTitleImage;

  @NonNull
  public final LinearLayout skuCardTitleLayout;

  @NonNull
  public final TextView skuCardTitleText;

  /**
   * Stays null until setSkuCardData runs, so readers of getSkuCardData must handle null.
   */
  @Bindable
  protected SkuViewData mSkuCardData;

  /**
   * A primitive int, so it reads as 0 until setSkuColor is called, while the other two inputs
   * start as null.
   */
  @Bindable
  protected int mSkuColor;

  /**
   * A boxed Boolean has three states: true, false and null for unset. Any code that unboxes it
   * must check for null first, or it throws NullPointerException.
   */
  @Bindable
  protected Boolean mIsTtLive;

  /**
   * The eleven views arrive in the same order as the field declarations and are stored unchanged.
   * Callers must keep that order, because several neighbouring parameters share a type and a swap
   * would still compile.
   */
  protected SkuCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView skuCardActualPrice, TextView skuCardDescription,
      LinearLayout skuCardDescriptionLayout, LinearLayout skuCardFedPriceLayout,
      TextView skuCardPriceDisclaimer, LinearLayout skuCardPriceLayout,
      TextView skuCardPromotionText, TTUTextViewWithObliqueStrike skuCardStrikeThroughPrice,
      ImageView skuCardTitleImage, LinearLayout skuCardTitleLayout, TextView skuCardTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skuCardActualPrice = skuCardActualPrice;
    this.skuCardDescription = skuCardDescription;
    this.skuCardDescriptionLayout = skuCardDescriptionLayout;
    this.skuCardFedPriceLayout = skuCardFedPriceLayout;
    this.skuCardPriceDisclaimer = skuCardPriceDisclaimer;
    this.skuCardPriceLayout = skuCardPriceLayout;
    this.skuCardPromotionText = skuCardPromotionText;
    this.skuCardStrikeThroughPrice = skuCardStrikeThroughPrice;
    this.skuCardTitleImage = skuCardTitleImage;
    this.skuCardTitleLayout = skuCardTitleLayout;
    this.skuCardTitleText = skuCardTitleText;
  }

  /**
   * The abstract setters are the write path this class exposes for its inputs; getters only read
   * the protected fields.
   */
  public abstract void setSkuCardData(@Nullable SkuViewData SkuCardData);

  @Nullable
  public SkuViewData getSkuCardData() {
    return mSkuCardData;
  }

  /**
   * Takes a plain int, so unlike the other two setters it cannot clear the value to null.
   */
  public abstract void setSkuColor(int SkuColor);

  public int getSkuColor() {
    return mSkuColor;
  }

  public abstract void setIsTtLive(@Nullable Boolean IsTtLive);

  @Nullable
  public Boolean getIsTtLive() {
    return mIsTtLive;
  }

  @NonNull
  public static SkuCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkuCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates sku_card_view, attaches it to root only when attachToRoot is true, and returns the
    // binding tied to the new view.
    return ViewDataBinding.<SkuCardViewBinding>inflateInternal(inflater, R.layout.sku_card_view, root, attachToRoot, component);
  }

  @NonNull
  public static SkuCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkuCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so parent layout params for the root element are
    // not applied.
    return ViewDataBinding.<SkuCardViewBinding>inflateInternal(inflater, R.layout.sku_card_view, null, false, component);
  }

  @NonNull
  public static SkuCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkuCardViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view expected to be the root of sku_card_view, then casts
    // it to this type.
    return (SkuCardViewBinding)bind(component, view, R.layout.sku_card_view);
  }
}
