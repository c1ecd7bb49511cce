/*
 * Declares the typed fields and factory methods for the data binding of the race-mode activation
 * layout, leaving dirty tracking to a subclass. Every inflate overload ends in inflateInternal
 * with R.layout.fragment_race_mode_activation. Every bind overload ends in the superclass bind
 * with the same layout id. Overloads without a component argument fill it from
 * DataBindingUtil.getDefaultComponent(). overlayView is itself a binding, for the included overlay
 * layout.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.intuit.android.cgDesignSystemsAndroid.components.button.CGDSButton;
import com.intuit.turbotax.mobile.R;

/**
 * Abstract, so only the view fields and factories live here; the rebind logic is in the concrete
 * subclass.
 */
public abstract class FragmentRaceModeActivationBinding extends ViewDataBinding {
  /**
   * Container view that holds the included overlay layout.
   */
  @NonNull
  public final ConstraintLayout animationGroup;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Guideline boxBottom;

  @NonNull
  public final Guideline boxLeft;

  @NonNull
  public final Guideline boxRight;

  @NonNull
  public final Guideline boxTop;

  @NonNull
  public final LinearLayout buttonGroup;

  @NonNull
  public final CGDSButton buttonSkip;

  @NonNull
  public final CGDSButton buttonStart;

  @NonNull
  public final AppCompatImageView chipLower;

  @NonNull
  public final AppCompatImageView chipUpper;

  @NonNull
  public final View innerBox;

  /**
   * A nested binding rather than a View; its own root view sits inside animationGroup.
   */
  @NonNull
  public final FragmentRaceModeActivationOverlayBinding overlayView;

  @NonNull
  public final TextView textViewTitle;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The views arrive
   * already found and cast.
   */
  protected FragmentRaceModeActivationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout animationGroup, LottieAnimationView animationView,
      Guideline boxBottom, Guideline boxLeft, Guideline boxRight, Guideline boxTop,
      LinearLayout buttonGroup, CGDSButton buttonSkip, CGDSButton buttonStart,
      AppCompatImageView chipLower, AppCompatImageView chipUpper, View innerBox,
      FragmentRaceModeActivationOverlayBinding overlayView, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationGroup = animationGroup;
    this.animationView = animationView;
    this.boxBottom = boxBottom;
    this.boxLeft = boxLeft;
    this.boxRight = boxRight;
    this.boxTop = boxTop;
    this.buttonGroup = buttonGroup;
    this.buttonSkip = buttonSkip;
    this.buttonStart = buttonStart;
    this.chipLower = chipLower;
    this.chipUpper = chipUpper;
    this.innerBox = innerBox;
    this.overlayView = overlayView;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static FragmentRaceModeActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default component held by DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRaceModeActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and binds the result; with attachToParent true the view
    // is added to parent.
    return ViewDataBinding.<FragmentRaceModeActivationBinding>inflateInternal(inflater, R.layout.fragment_race_mode_activation, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentRaceModeActivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRaceModeActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place getRoot() in a container.
    return ViewDataBinding.<FragmentRaceModeActivationBinding>inflateInternal(inflater, R.layout.fragment_race_mode_activation, null, false, component);
  }

  public static FragmentRaceModeActivationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRaceModeActivationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind picks the binding class registered for this layout id. The cast assumes
    // the view was inflated from fragment_race_mode_activation.
    return (FragmentRaceModeActivationBinding)bind(component, view, R.layout.fragment_race_mode_activation);
  }
}
