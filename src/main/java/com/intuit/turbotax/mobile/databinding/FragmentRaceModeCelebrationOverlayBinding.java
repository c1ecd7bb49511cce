/*
 * Gives typed access to the five views of the race-mode celebration overlay layout and provides
 * static factories that inflate that layout or wrap a view already inflated from it. The
 * celebration binding embeds this binding as overlayView, but the factories also let the overlay
 * stand alone. Overloads without a component use DataBindingUtil's default component. Overloads
 * without a parent return an unattached view. Subclasses supply each view once through the
 * protected constructor, which stores it in a final field.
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

public abstract class FragmentRaceModeCelebrationOverlayBinding extends ViewDataBinding {
  /**
   * The layout's root container; the concrete binding takes it from slot 0 of the mapped array.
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
   * A local field count of 0 is passed by the concrete subclass, because this layout observes
   * nothing.
   */
  protected FragmentRaceModeCelebrationOverlayBinding(Object _bindingComponent, View _root,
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
  public static FragmentRaceModeCelebrationOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot has effect only when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentRaceModeCelebrationOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_race_mode_celebration_overlay and returns the binding registered
    // for that layout id.
    return ViewDataBinding.<FragmentRaceModeCelebrationOverlayBinding>inflateInternal(inflater, R.layout.fragment_race_mode_celebration_overlay, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRaceModeCelebrationOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentRaceModeCelebrationOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRaceModeCelebrationOverlayBinding>inflateInternal(inflater, R.layout.fragment_race_mode_celebration_overlay, null, false, component);
  }

  public static FragmentRaceModeCelebrationOverlayBinding bind(@NonNull View view) {
    // The view must be the root of a hierarchy inflated from the overlay layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentRaceModeCelebrationOverlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the base bind returns.
    return (FragmentRaceModeCelebrationOverlayBinding)bind(component, view, R.layout.fragment_race_mode_celebration_overlay);
  }
}
