/*
 * Gives typed access to the ConstraintLayout and the text field of the fragment_nino layout.
 * Static factories inflate that layout or bind to a view already inflated from it. Every inflate
 * overload reaches ViewDataBinding.inflateInternal with R.layout.fragment_nino, and every bind
 * overload reaches the superclass bind with it. DataBindingUtil.getDefaultComponent() is used when
 * no component is given. No variables are declared, so the views are only exposed, not bound to
 * data.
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

public abstract class FragmentNinoBinding extends ViewDataBinding {
  /**
   * Both view fields are final and are assigned once, in the constructor, from the mapped view
   * tree.
   */
  @NonNull
  public final ConstraintLayout layoutNin;

  @NonNull
  public final IDSTextField ninoTextField;

  protected FragmentNinoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutNin, IDSTextField ninoTextField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNin = layoutNin;
    this.ninoTextField = ninoTextField;
  }

  @NonNull
  public static FragmentNinoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNinoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only lends layout
    // parameters.
    return ViewDataBinding.<FragmentNinoBinding>inflateInternal(inflater, R.layout.fragment_nino, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNinoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNinoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is unattached and carries no parent layout parameters.
    return ViewDataBinding.<FragmentNinoBinding>inflateInternal(inflater, R.layout.fragment_nino, null, false, component);
  }

  public static FragmentNinoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNinoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_nino.
    return (FragmentNinoBinding)bind(component, view, R.layout.fragment_nino);
  }
}
