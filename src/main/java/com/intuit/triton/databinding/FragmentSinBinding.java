/*
 * Gives typed access to the ConstraintLayout and the text field of the fragment_sin layout. Static
 * factories inflate the layout or attach to a view already inflated from it. Every inflate
 * overload reaches ViewDataBinding.inflateInternal with R.layout.fragment_sin, and every bind
 * overload reaches the superclass bind with it. DataBindingUtil.getDefaultComponent() fills in for
 * a missing component. No variables are declared, so the binding only exposes the views.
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

public abstract class FragmentSinBinding extends ViewDataBinding {
  /**
   * Both view fields are final and are set once by the constructor from the mapped view tree.
   */
  @NonNull
  public final ConstraintLayout layoutSin;

  @NonNull
  public final IDSTextField sinTextFiled;

  protected FragmentSinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutSin, IDSTextField sinTextFiled) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSin = layoutSin;
    this.sinTextFiled = sinTextFiled;
  }

  @NonNull
  public static FragmentSinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<FragmentSinBinding>inflateInternal(inflater, R.layout.fragment_sin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller attaches it.
    return ViewDataBinding.<FragmentSinBinding>inflateInternal(inflater, R.layout.fragment_sin, null, false, component);
  }

  public static FragmentSinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_sin.
    return (FragmentSinBinding)bind(component, view, R.layout.fragment_sin);
  }
}
