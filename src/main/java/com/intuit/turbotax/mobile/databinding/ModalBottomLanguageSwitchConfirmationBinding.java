package com.intuit.turbotax.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.android.cgDesignSystemsAndroid.components.button.CGDSButton;
import com.intuit.turbotax.mobile.R;

/**
 * Typed access to the views of modal_bottom_language_switch_confirmation. This layout declares no
 * bindable variables, so the class only holds view fields.
 */
public abstract class ModalBottomLanguageSwitchConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout bottomSheet;

  @NonNull
  public final CGDSButton confirmButton;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Each view argument arrives already cast from the bindings array. The field order here must
   * match the order the Impl subclass passes them in.
   */
  protected ModalBottomLanguageSwitchConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout bottomSheet, CGDSButton confirmButton,
      TextView descriptionTextView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.confirmButton = confirmButton;
    this.descriptionTextView = descriptionTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ModalBottomLanguageSwitchConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers don't have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link DataBindingComponent} instance as type {@link Object}.
   *
   * @param inflater The LayoutInflater object.
   * @param root The root view for the binding.
   * @param attachToRoot Whether to attach to the root.
   * @param component The data binding component instance.
   * @return The ModalBottomLanguageSwitchConfirmationBinding for the inflated layout.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ModalBottomLanguageSwitchConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates modal_bottom_language_switch_confirmation under root and wraps the result in a
    // binding for that layout.
    return ViewDataBinding.<ModalBottomLanguageSwitchConfirmationBinding>inflateInternal(inflater, R.layout.modal_bottom_language_switch_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static ModalBottomLanguageSwitchConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component. The result is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link DataBindingComponent} instance as type {@link Object}.
   *
   * @param inflater The LayoutInflater object.
   * @param component The data binding component instance.
   * @return The ModalBottomLanguageSwitchConfirmationBinding for the inflated layout.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ModalBottomLanguageSwitchConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Root is null and attachToRoot is false, so the returned view has no parent until the caller
    // adds one.
    return ViewDataBinding.<ModalBottomLanguageSwitchConfirmationBinding>inflateInternal(inflater, R.layout.modal_bottom_language_switch_confirmation, null, false, component);
  }

  @NonNull
  public static ModalBottomLanguageSwitchConfirmationBinding bind(@NonNull View view) {
    // Binds a view that already exists and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link DataBindingComponent} instance as type {@link Object}.
   *
   * @param view The view for the binding.
   * @param component The data binding component instance.
   * @return The ModalBottomLanguageSwitchConfirmationBinding for the given View.
   *
   * @deprecated Use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ModalBottomLanguageSwitchConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view came from modal_bottom_language_switch_confirmation, the
    // layout id passed here.
    return (ModalBottomLanguageSwitchConfirmationBinding)bind(component, view, R.layout.modal_bottom_language_switch_confirmation);
  }
}
