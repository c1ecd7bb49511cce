/*
 * Abstract binding for the custom_pill_selection layout that exposes its one CheckBox and a
 * bindable label string. Each inflate and bind factory passes the layout id to the data binding
 * runtime, and the concrete subclass implements setLabel so that a stored label reaches the
 * CheckBox text on the next rebind. getLabel only reads the stored field, so it returns whatever
 * setLabel last stored, or null before any call.
 */
package com.intuit.turbotax.feature.skuselector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.feature.skuselector.R;

public abstract class CustomPillSelectionBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  /**
   * Written only by the subclass setLabel; the Bindable annotation lets property-change observers
   * of this binding be told when the label changes.
   */
  @Bindable
  protected String mLabel;

  protected CustomPillSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  /**
   * The forms without a component argument pass the default binding component and otherwise
   * delegate unchanged.
   */
  @NonNull
  public static CustomPillSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomPillSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomPillSelectionBinding>inflateInternal(inflater, R.layout.custom_pill_selection, root, attachToRoot, component);
  }

  @NonNull
  public static CustomPillSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent and attachToRoot false, so the caller must add the root view
   * itself.
   */
  @NonNull
  @Deprecated
  public static CustomPillSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomPillSelectionBinding>inflateInternal(inflater, R.layout.custom_pill_selection, null, false, component);
  }

  /**
   * Attaches to a view already inflated from custom_pill_selection instead of inflating a new one.
   */
  public static CustomPillSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomPillSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomPillSelectionBinding)bind(component, view, R.layout.custom_pill_selection);
  }
}
