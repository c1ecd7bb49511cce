/*
 * Gives typed access to the views of the race-mode celebration layout and provides static
 * factories that inflate that layout or wrap a view already inflated from it. The result is the
 * concrete binding that the data-binding runtime registers for the layout resource. Overloads
 * without a component argument fill in DataBindingUtil's default component. Overloads without a
 * parent pass null and false, so the new view is left unattached. Subclasses hand every view to
 * the protected constructor, which stores each one in a final field; overlayView is the binding of
 * an included layout, not a plain view.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.intuit.android.cgDesignSystemsAndroid.components.button.CGDSButton;
import com.intuit.turbotax.mobile.R;

public abstract class FragmentRaceModeCelebrationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout animationGroup;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Guideline boxTop;

  @NonNull
  public final CGDSButton buttonFinish;

  @NonNull
  public final LinearLayout buttonGroup;

  @NonNull
  public final LinearLayoutCompat headerGroup;

  @NonNull
  public final View innerBox;

  /**
   * Binding for the included overlay layout; reach its views through its own fields, for example
   * overlayView.textGoalTime, not through this class.
   */
  @NonNull
  public final FragmentRaceModeCelebrationOverlayBinding overlayView;

  @NonNull
  public final TextView textViewHeader;

  @NonNull
  public final TextView textViewMessage;

  /**
   * _localFieldCount tells the base class how many observed child slots to reserve; the concrete
   * subclass passes 1, for overlayView.
   */
  protected FragmentRaceModeCelebrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout animationGroup, LottieAnimationView animationView, Guideline boxTop,
      CGDSButton buttonFinish, LinearLayout buttonGroup, LinearLayoutCompat headerGroup, View innerBox,
      FragmentRaceModeCelebrationOverlayBinding overlayView, TextView textViewHeader, TextView textViewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationGroup = animationGroup;
    this.animationView = animationView;
    this.boxTop = boxTop;
    this.buttonFinish = buttonFinish;
    this.buttonGroup = buttonGroup;
    this.headerGroup = headerGroup;
    this.innerBox = innerBox;
    this.overlayView = overlayView;
    this.textViewHeader = textViewHeader;
    this.textViewMessage = textViewMessage;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; when root is null nothing is
   * attached, and the layout's root parameters are not resolved against a parent.
   */
  @NonNull
  public static FragmentRaceModeCelebrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentRaceModeCelebrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_race_mode_celebration and returns the binding
    // registered for that layout id, so the type argument only holds if that layout maps to this
    // class.
    return ViewDataBinding.<FragmentRaceModeCelebrationBinding>inflateInternal(inflater, R.layout.fragment_race_mode_celebration, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRaceModeCelebrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the caller must add the returned root
    // view to the hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentRaceModeCelebrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRaceModeCelebrationBinding>inflateInternal(inflater, R.layout.fragment_race_mode_celebration, null, false, component);
  }

  /**
   * The view must be the root of a hierarchy inflated from this layout, because the lookup in the
   * base class is keyed by the layout id.
   */
  public static FragmentRaceModeCelebrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentRaceModeCelebrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type.
    return (FragmentRaceModeCelebrationBinding)bind(component, view, R.layout.fragment_race_mode_celebration);
  }
}
