/*
 * Binds the sku_selector_fragment layout to typed references for its header, containers, tab strip
 * and view pager, plus one bindable SkuSelectorViewModel variable. The inflate overloads build the
 * tree from the layout, and the bind overloads attach to a tree that already exists. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). A concrete subclass must supply
 * the views through the protected constructor and implement setViewModel.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.onboarding.skuselection.SkuSelectorViewModel;

public abstract class SkuSelectorFragmentBinding extends ViewDataBinding {

  @Bindable
  protected SkuSelectorViewModel mViewModel;

  public final TextView skuSelectionHeader;

  public final LinearLayout skuSelectorContainer;

  public final ConstraintLayout skuSelectorMainLayout;

  public final TabLayout slidingTabs;

  public final ViewPager viewPager;

  /**
   * Views are passed in alphabetical order of field name, and each one is kept in a final field
   * for the lifetime of the binding.
   */
  protected SkuSelectorFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView skuSelectionHeader, LinearLayout skuSelectorContainer,
      ConstraintLayout skuSelectorMainLayout, TabLayout slidingTabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skuSelectionHeader = skuSelectionHeader;
    this.skuSelectorContainer = skuSelectorContainer;
    this.skuSelectorMainLayout = skuSelectorMainLayout;
    this.slidingTabs = slidingTabs;
    this.viewPager = viewPager;
  }

  /**
   * Implementations are expected to store the model in mViewModel so getViewModel returns it.
   */
  public abstract void setViewModel(@Nullable SkuSelectorViewModel viewModel);

  @Nullable
  public SkuSelectorViewModel getViewModel() {
    return mViewModel;
  }

  public static SkuSelectorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root when attachToRoot is true; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkuSelectorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SkuSelectorFragmentBinding>inflateInternal(inflater, R.layout.sku_selector_fragment, root, attachToRoot, component);
  }

  public static SkuSelectorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkuSelectorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot set to false, so the caller must attach the returned
    // root view itself.
    return ViewDataBinding.<SkuSelectorFragmentBinding>inflateInternal(inflater, R.layout.sku_selector_fragment, null, false, component);
  }

  public static SkuSelectorFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkuSelectorFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper matching this view to R.layout.sku_selector_fragment.
    return (SkuSelectorFragmentBinding)bind(component, view, R.layout.sku_selector_fragment);
  }
}
