/*
 * Exposes the views of the fragment_default_experience layout as typed, non-null fields, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Each inflate and bind overload without a component argument forwards DataBindingUtil's
 * default component to its deprecated twin. That twin hands the layout ID to ViewDataBinding,
 * which creates the concrete subclass that fills these fields. The fields are assigned once in the
 * constructor and cannot change afterward.
 */
package com.intuit.turbotax.feature.welcomehub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.android.cgDesignSystemsAndroid.components.button.CGDSButton;
import com.intuit.turbotax.feature.welcomehub.R;

/**
 * Kept abstract: callers get instances only from the factories below, which return the concrete
 * subclass for this layout.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentDefaultExperienceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final CGDSButton logInButton;

  @NonNull
  public final CGDSButton signUpButton;

  @NonNull
  public final AppCompatTextView taxFreeEditionText;

  @NonNull
  public final LinearLayout welcomeScreenBtnContainer;

  /**
   * Receives views the subclass has already located in the inflated layout; _localFieldCount is
   * the number of observable fields the binding tracks and goes straight to the base class.
   */
  protected FragmentDefaultExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, FrameLayout fragmentContainer, CGDSButton logInButton,
      CGDSButton signUpButton, AppCompatTextView taxFreeEditionText,
      LinearLayout welcomeScreenBtnContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.fragmentContainer = fragmentContainer;
    this.logInButton = logInButton;
    this.signUpButton = signUpButton;
    this.taxFreeEditionText = taxFreeEditionText;
    this.welcomeScreenBtnContainer = welcomeScreenBtnContainer;
  }

  @NonNull
  public static FragmentDefaultExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, LayoutInflater still uses root to build layout
    // params for the new view but does not add the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDefaultExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDefaultExperienceBinding>inflateInternal(inflater, R.layout.fragment_default_experience, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDefaultExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDefaultExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a root view with no parent and no
    // parent-derived layout params, so the caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentDefaultExperienceBinding>inflateInternal(inflater, R.layout.fragment_default_experience, null, false, component);
  }

  @NonNull
  public static FragmentDefaultExperienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDefaultExperienceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from fragment_default_experience, because that layout ID
    // determines which binding type the base bind returns.
    return (FragmentDefaultExperienceBinding) bind(component, view, R.layout.fragment_default_experience);
  }
}
