/*
 * Gives typed access to the views of the fragement_bank layout: four IDSTextField inputs, an
 * account-type TextInputLayout with its AutoCompleteTextView dropdown, and the root
 * ConstraintLayout. Every static factory ends in ViewDataBinding, either inflateInternal with
 * R.layout.fragement_bank or the base bind on an existing view. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and hands them
 * to the protected constructor, which sets each final field once.
 */
package com.intuit.triton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.intuit.triton.R;
import com.intuit.uicomponents.IDSTextField;

public abstract class FragementBankBinding extends ViewDataBinding {
  @NonNull
  public final IDSTextField accountNumber;

  @NonNull
  public final IDSTextField accountOwnerName;

  @NonNull
  public final TextInputLayout accountTypeContainer;

  @NonNull
  public final AutoCompleteTextView accountTypeDropdownOptions;

  @NonNull
  public final ConstraintLayout layoutBank;

  @NonNull
  public final IDSTextField phoneNumber;

  @NonNull
  public final IDSTextField routingNumber;

  /**
   * _localFieldCount is the number of observable fields the base class tracks. Subclasses supply
   * the views already located in the inflated tree, in this parameter order.
   */
  protected FragementBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IDSTextField accountNumber, IDSTextField accountOwnerName,
      TextInputLayout accountTypeContainer, AutoCompleteTextView accountTypeDropdownOptions,
      ConstraintLayout layoutBank, IDSTextField phoneNumber, IDSTextField routingNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNumber = accountNumber;
    this.accountOwnerName = accountOwnerName;
    this.accountTypeContainer = accountTypeContainer;
    this.accountTypeDropdownOptions = accountTypeDropdownOptions;
    this.layoutBank = layoutBank;
    this.phoneNumber = phoneNumber;
    this.routingNumber = routingNumber;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters, as in LayoutInflater.
   */
  @NonNull
  public static FragementBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragementBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragementBankBinding>inflateInternal(inflater, R.layout.fragement_bank, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the tree.
   */
  @NonNull
  public static FragementBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragementBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragementBankBinding>inflateInternal(inflater, R.layout.fragement_bank, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast in the two-argument form relies on that view
   * coming from fragement_bank.
   */
  public static FragementBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragementBankBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragementBankBinding)bind(component, view, R.layout.fragement_bank);
  }
}
