/*
 * Gives typed access to the ConstraintLayout and the text field of the fragment_tfn layout. Static
 * factories either inflate that layout or bind to an existing view from it. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.fragment_tfn, and every bind overload ends
 * in the superclass bind with it. DataBindingUtil.getDefaultComponent() is used whenever no
 * component is passed. No variables are declared, so the views are exposed without data binding.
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

public abstract class FragmentTfnBinding extends ViewDataBinding {
  /**
   * Both view fields are final and are assigned once, in the constructor, from the mapped view
   * tree.
   */
  @NonNull
  public final ConstraintLayout layoutTfn;

  @NonNull
  public final IDSTextField tfnTextField;

  protected FragmentTfnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutTfn, IDSTextField tfnTextField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTfn = layoutTfn;
    this.tfnTextField = tfnTextField;
  }

  @NonNull
  public static FragmentTfnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTfnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the inflated view to root and using root only for layout
    // parameters.
    return ViewDataBinding.<FragmentTfnBinding>inflateInternal(inflater, R.layout.fragment_tfn, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTfnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTfnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned view unattached.
    return ViewDataBinding.<FragmentTfnBinding>inflateInternal(inflater, R.layout.fragment_tfn, null, false, component);
  }

  public static FragmentTfnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTfnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_tfn.
    return (FragmentTfnBinding)bind(component, view, R.layout.fragment_tfn);
  }
}
