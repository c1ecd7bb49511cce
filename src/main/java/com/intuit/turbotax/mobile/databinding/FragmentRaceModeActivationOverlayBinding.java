/*
 * Declares the typed fields and factory methods for the race-mode activation overlay layout. The
 * activation layout includes this layout, and the factories also inflate it on its own. Each
 * inflate overload ends in inflateInternal and each bind overload in the superclass bind, both
 * with R.layout.fragment_race_mode_activation_overlay. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.R;

public abstract class FragmentRaceModeActivationOverlayBinding extends ViewDataBinding {
  /**
   * The layout's root view, which the subclass takes from slot 0.
   */
  @NonNull
  public final ConstraintLayout activationOverlay;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final TextView textDurationUnits;

  @NonNull
  public final TextView textGoalDuration;

  @NonNull
  public final TextView textGoalTime;

  /**
   * The views arrive already found and cast, and _localFieldCount is the number of observed fields
   * the subclass tracks.
   */
  protected FragmentRaceModeActivationOverlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout activationOverlay, AppCompatImageView iconView,
      TextView textDurationUnits, TextView textGoalDuration, TextView textGoalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activationOverlay = activationOverlay;
    this.iconView = iconView;
    this.textDurationUnits = textDurationUnits;
    this.textGoalDuration = textGoalDuration;
    this.textGoalTime = textGoalTime;
  }

  @NonNull
  public static FragmentRaceModeActivationOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRaceModeActivationOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Returns the bound overlay; with attachToParent true its root is added to parent.
    return ViewDataBinding.<FragmentRaceModeActivationOverlayBinding>inflateInternal(inflater, R.layout.fragment_race_mode_activation_overlay, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentRaceModeActivationOverlayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRaceModeActivationOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the root in a container.
    return ViewDataBinding.<FragmentRaceModeActivationOverlayBinding>inflateInternal(inflater, R.layout.fragment_race_mode_activation_overlay, null, false, component);
  }

  public static FragmentRaceModeActivationOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRaceModeActivationOverlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind chooses the binding class from the layout id. The cast assumes the view
    // came from this overlay layout.
    return (FragmentRaceModeActivationOverlayBinding)bind(component, view, R.layout.fragment_race_mode_activation_overlay);
  }
}
