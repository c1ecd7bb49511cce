/*
 * Gives typed access to the ConstraintLayout and the text field of the fragment_utr layout. Static
 * factories inflate the layout or bind to a view already inflated from it. All inflate overloads
 * go through ViewDataBinding.inflateInternal with R.layout.fragment_utr, and both bind overloads
 * go through the superclass bind with it. Overloads that take no component substitute
 * DataBindingUtil.getDefaultComponent(). No variables are declared, so nothing is bound to the
 * views.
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

public abstract class FragmentUtrBinding extends ViewDataBinding {
  /**
   * Both view fields are final and are set once by the constructor from the mapped view tree.
   */
  @NonNull
  public final ConstraintLayout layoutUtrn;

  @NonNull
  public final IDSTextField utrnTextFiled;

  protected FragmentUtrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutUtrn, IDSTextField utrnTextFiled) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutUtrn = layoutUtrn;
    this.utrnTextFiled = utrnTextFiled;
  }

  @NonNull
  public static FragmentUtrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUtrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the view is also
    // added to it.
    return ViewDataBinding.<FragmentUtrBinding>inflateInternal(inflater, R.layout.fragment_utr, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUtrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUtrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentUtrBinding>inflateInternal(inflater, R.layout.fragment_utr, null, false, component);
  }

  public static FragmentUtrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUtrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_utr.
    return (FragmentUtrBinding)bind(component, view, R.layout.fragment_utr);
  }
}
