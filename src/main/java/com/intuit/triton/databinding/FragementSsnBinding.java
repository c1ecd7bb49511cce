/*
 * Gives typed access to the fragement_ssn layout: the root ConstraintLayout and one IDSTextField
 * named ssnTextFiled. Inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.fragement_ssn, and bind wraps a view that is already inflated. Overloads lacking a
 * component supply DataBindingUtil.getDefaultComponent(). The protected constructor takes the
 * views found by a subclass, root first, and sets them in final fields.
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

public abstract class FragementSsnBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutSsn;

  @NonNull
  public final IDSTextField ssnTextFiled;

  /**
   * The parameter order is root then text field, the reverse of the ein binding.
   */
  protected FragementSsnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutSsn, IDSTextField ssnTextFiled) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSsn = layoutSsn;
    this.ssnTextFiled = ssnTextFiled;
  }

  /**
   * Passing attachToRoot false keeps the tree detached, while root still shapes its layout
   * parameters.
   */
  @NonNull
  public static FragementSsnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragementSsnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragementSsnBinding>inflateInternal(inflater, R.layout.fragement_ssn, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static FragementSsnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragementSsnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragementSsnBinding>inflateInternal(inflater, R.layout.fragement_ssn, null, false, component);
  }

  public static FragementSsnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast, so view must come from fragement_ssn.
   */
  @Deprecated
  public static FragementSsnBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragementSsnBinding)bind(component, view, R.layout.fragement_ssn);
  }
}
