/*
 * Exposes the views of the fragment_legacy_experience layout as non-null fields and holds a
 * LegacyExperienceViewModel as its single bindable variable. The overloads without a component
 * argument forward DataBindingUtil's default component to deprecated twins, which pass this
 * layout's ID to ViewDataBinding to inflate or bind. The view model is written only through the
 * abstract setViewModel, which the concrete subclass implements, and is read back with
 * getViewModel.
 */
package com.intuit.turbotax.feature.welcomehub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.feature.welcomehub.R;
import com.intuit.turbotax.feature.welcomehub.experience.legacy.LegacyExperienceViewModel;
import com.intuit.uicomponents.IDSButton;

@SuppressWarnings("unchecked")
public abstract class FragmentLegacyExperienceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final IDSButton logInButton;

  @NonNull
  public final IDSButton signUpButton;

  @NonNull
  public final LinearLayout welcomeScreenBtnContainer;

  @Bindable
  protected LegacyExperienceViewModel mViewModel;

  /**
   * The subclass supplies views it has already found in the inflated layout, in this parameter
   * order; the two IDSButton parameters share a type, so swapping them would compile but wire the
   * wrong buttons.
   */
  protected FragmentLegacyExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, FrameLayout fragmentContainer, IDSButton logInButton,
      IDSButton signUpButton, LinearLayout welcomeScreenBtnContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.fragmentContainer = fragmentContainer;
    this.logInButton = logInButton;
    this.signUpButton = signUpButton;
    this.welcomeScreenBtnContainer = welcomeScreenBtnContainer;
  }

  /**
   * The subclass implements this and also routes setVariable calls for this variable here.
   */
  public abstract void setViewModel(@Nullable LegacyExperienceViewModel viewModel);

  @Nullable
  public LegacyExperienceViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null if it was never called.
    return mViewModel;
  }

  @NonNull
  public static FragmentLegacyExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, LayoutInflater uses root only to build layout
    // params and does not add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLegacyExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLegacyExperienceBinding>inflateInternal(inflater, R.layout.fragment_legacy_experience, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLegacyExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLegacyExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned root has no layout params from a parent, and the caller
    // must attach it itself.
    return ViewDataBinding.<FragmentLegacyExperienceBinding>inflateInternal(inflater, R.layout.fragment_legacy_experience, null, false, component);
  }

  @NonNull
  public static FragmentLegacyExperienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLegacyExperienceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from fragment_legacy_experience, since that layout ID
    // determines the binding type the base bind returns.
    return (FragmentLegacyExperienceBinding) bind(component, view, R.layout.fragment_legacy_experience);
  }
}
