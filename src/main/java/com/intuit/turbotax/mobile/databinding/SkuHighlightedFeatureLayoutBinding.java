/*
 * Binds the sku_highlighted_feature_layout resource to typed references for its image, its text
 * view and the enclosing linear layout, so callers can reach those views without looking them up
 * by id. The static inflate overloads create the view tree through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view tree that already exists.
 * Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * component-taking twin. The concrete subclass in the same package supplies the views through the
 * protected constructor and runs the binding lifecycle.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.R;

public abstract class SkuHighlightedFeatureLayoutBinding extends ViewDataBinding {

  public final ImageView featureImage;

  public final LinearLayout featureLayout;

  public final TextView featureText;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then keeps each view in a
   * final field so the references cannot be swapped after construction.
   */
  protected SkuHighlightedFeatureLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView featureImage, LinearLayout featureLayout, TextView featureText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.featureImage = featureImage;
    this.featureLayout = featureLayout;
    this.featureText = featureText;
  }

  public static SkuHighlightedFeatureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root can serve as the parent for layout parameters even when attachToRoot is false;
    // when attachToRoot is true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkuHighlightedFeatureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SkuHighlightedFeatureLayoutBinding>inflateInternal(inflater, R.layout.sku_highlighted_feature_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  public static SkuHighlightedFeatureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkuHighlightedFeatureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SkuHighlightedFeatureLayoutBinding>inflateInternal(inflater, R.layout.sku_highlighted_feature_layout, null, false, component);
  }

  public static SkuHighlightedFeatureLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkuHighlightedFeatureLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which binding class belongs to the given view; the
    // result is cast to this abstract type.
    return (SkuHighlightedFeatureLayoutBinding)bind(component, view, R.layout.sku_highlighted_feature_layout);
  }
}
