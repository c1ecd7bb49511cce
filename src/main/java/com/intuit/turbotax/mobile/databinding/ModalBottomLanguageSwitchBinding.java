package com.intuit.turbotax.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.android.cgDesignSystemsAndroid.components.button.CGDSButton;
import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.g11n.viewmodel.LanguageSwitchViewModel;

/**
 * Typed access to the views of modal_bottom_language_switch and to its two bindable variables. The
 * Impl subclass holds the dirty-flag state and decides which views get rebound.
 */
public abstract class ModalBottomLanguageSwitchBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout bottomSheet;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final CGDSButton keepLanguage;

  @NonNull
  public final TextView restartMsg;

  @NonNull
  public final CGDSButton switchLanguage;

  @NonNull
  public final TextView titleTextView;

  /**
   * This is a boxed Boolean, so besides true and false it can also be null.
   */
  @Bindable
  protected Boolean mIsFromSetting;

  @Bindable
  protected LanguageSwitchViewModel mViewModel;

  /**
   * Each view argument arrives already cast from the bindings array. The field order here must
   * match the order the Impl subclass passes them in.
   */
  protected ModalBottomLanguageSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout bottomSheet, TextView descriptionTextView, CGDSButton keepLanguage,
      TextView restartMsg, CGDSButton switchLanguage, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.descriptionTextView = descriptionTextView;
    this.keepLanguage = keepLanguage;
    this.restartMsg = restartMsg;
    this.switchLanguage = switchLanguage;
    this.titleTextView = titleTextView;
  }

  /**
   * This is abstract so the subclass decides whether a change marks bindings dirty. The getter
   * below only reads the stored field.
   */
  public abstract void setIsFromSetting(@Nullable Boolean isFromSetting);

  @Nullable
  public Boolean getIsFromSetting() {
    return mIsFromSetting;
  }

  public abstract void setViewModel(@Nullable LanguageSwitchViewModel viewModel);

  @Nullable
  public LanguageSwitchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ModalBottomLanguageSwitchBinding inflate(@NonNull LayoutInflater inflater,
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
   * @return The ModalBottomLanguageSwitchBinding for the inflated layout.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ModalBottomLanguageSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates modal_bottom_language_switch under root and wraps the result in a binding for that
    // layout.
    return ViewDataBinding.<ModalBottomLanguageSwitchBinding>inflateInternal(inflater, R.layout.modal_bottom_language_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ModalBottomLanguageSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link DataBindingComponent} instance as type {@link Object}.
   *
   * @param inflater The LayoutInflater object.
   * @param component The data binding component instance.
   * @return The ModalBottomLanguageSwitchBinding for the inflated layout.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ModalBottomLanguageSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is never attached: root is null and attachToRoot is false. The caller must add it
    // to a parent.
    return ViewDataBinding.<ModalBottomLanguageSwitchBinding>inflateInternal(inflater, R.layout.modal_bottom_language_switch, null, false, component);
  }

  @NonNull
  public static ModalBottomLanguageSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link DataBindingComponent} instance as type {@link Object}.
   *
   * @param view The view for the binding.
   * @param component The data binding component instance.
   * @return The ModalBottomLanguageSwitchBinding for the given View.
   *
   * @deprecated Use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ModalBottomLanguageSwitchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view came from modal_bottom_language_switch, the layout id passed
    // here.
    return (ModalBottomLanguageSwitchBinding)bind(component, view, R.layout.modal_bottom_language_switch);
  }
}
