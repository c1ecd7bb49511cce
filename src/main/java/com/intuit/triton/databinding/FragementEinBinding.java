/*
 * Gives typed access to the fragement_ein layout, whose views are one IDSTextField and the root
 * ConstraintLayout held as layoutSsn. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragement_ein, and bind wraps an existing view
 * through the base bind. Overloads without a component use DataBindingUtil.getDefaultComponent().
 * A subclass locates the views and passes them to the protected constructor.
 */
package com.intuit.triton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.triton.R;
import com.intuit.uicomponents.IDSTextField;

public abstract class FragementEinBinding extends ViewDataBinding {
  @NonNull
  public final IDSTextField einTextField;

  @NonNull
  public final ConstraintLayout layoutSsn;

  /**
   * Subclasses pass the text field and then the root, both already located, and both references
   * stay final.
   */
  protected FragementEinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IDSTextField einTextField, ConstraintLayout layoutSsn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.einTextField = einTextField;
    this.layoutSsn = layoutSsn;
  }

  /**
   * attachToRoot decides whether the tree joins root or root only lends layout parameters.
   */
  @NonNull
  public static FragementEinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragementEinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragementEinBinding>inflateInternal(inflater, R.layout.fragement_ein, root, attachToRoot, component);
  }

  /**
   * No parent is given, so nothing is attached.
   */
  @NonNull
  public static FragementEinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragementEinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragementEinBinding>inflateInternal(inflater, R.layout.fragement_ein, null, false, component);
  }

  public static FragementEinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view was inflated from fragement_ein.
   */
  @Deprecated
  public static FragementEinBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragementEinBinding)bind(component, view, R.layout.fragement_ein);
  }
}
