/*
 * Declares the data-binding class for the activity_onboarding layout, exposing its debug TextView,
 * the navigation host container and an OnboardingActivityViewModel variable. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id, and bind casts the binding made for
 * an existing view. DataBindingUtil's default component is used unless a component is passed.
 * setViewModel is left to a subclass, which stores the model and refreshes the views.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.onboarding.OnboardingActivityViewModel;

public abstract class ActivityOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final TextView debugTextView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * Written by the subclass's setViewModel; getViewModel only reads it, and it stays null until a
   * model is set.
   */
  @Bindable
  protected OnboardingActivityViewModel mViewModel;

  protected ActivityOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView debugTextView, FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.debugTextView = debugTextView;
    this.navHostFragment = navHostFragment;
  }

  public abstract void setViewModel(@Nullable OnboardingActivityViewModel viewModel);

  @Nullable
  public OnboardingActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(inflater, R.layout.activity_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached anywhere.
    return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(inflater, R.layout.activity_onboarding, null, false, component);
  }

  public static ActivityOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnboardingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is an ActivityOnboardingBinding.
    return (ActivityOnboardingBinding)bind(component, view, R.layout.activity_onboarding);
  }
}
