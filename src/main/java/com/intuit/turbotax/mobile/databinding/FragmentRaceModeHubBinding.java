/*
 * Gives typed access to the views of the race-mode hub layout and provides static factories that
 * inflate that layout or wrap a view already inflated from it. The views are a toggle switch,
 * label and time texts, three guidelines, four progress bars with three image separators between
 * them, info, federal, state and review texts, a bottom divider and a constraint Group. Overloads
 * without a component argument use DataBindingUtil's default component. Overloads without a parent
 * return an unattached view. The protected constructor is the only place the fields are set, and
 * it takes the views in the fixed order of its parameter list.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.R;

public abstract class FragmentRaceModeHubBinding extends ViewDataBinding {
  /**
   * Guidelines are invisible layout anchors, and other views in the layout are constrained to
   * them.
   */
  @NonNull
  public final Guideline divider1;

  @NonNull
  public final Guideline divider2;

  @NonNull
  public final Guideline divider3;

  /**
   * A ConstraintLayout Group applies visibility and elevation changes to all of its referenced
   * views at once, so toggling it affects views not held here.
   */
  @NonNull
  public final Group groupEnabled;

  /**
   * Four progress bars; the three progressDivider images sit among them.
   */
  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final ProgressBar progressBar4;

  @NonNull
  public final AppCompatImageView progressDivider1;

  @NonNull
  public final AppCompatImageView progressDivider2;

  @NonNull
  public final AppCompatImageView progressDivider3;

  @NonNull
  public final View raceModeBottomDivider;

  @NonNull
  public final SwitchCompat switchRaceModeEnabled;

  @NonNull
  public final TextView textViewCurrentTime;

  @NonNull
  public final TextView textViewFederal;

  @NonNull
  public final TextView textViewGoalTime;

  @NonNull
  public final TextView textViewInfo;

  @NonNull
  public final TextView textViewRaceModeLabel;

  @NonNull
  public final TextView textViewReview;

  @NonNull
  public final TextView textViewState;

  /**
   * Arguments arrive in parameter order, not slot order; a caller must match each view to its
   * parameter position exactly, because several neighbours share a type.
   */
  protected FragmentRaceModeHubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline divider1, Guideline divider2, Guideline divider3, Group groupEnabled,
      ProgressBar progressBar1, ProgressBar progressBar2, ProgressBar progressBar3,
      ProgressBar progressBar4, AppCompatImageView progressDivider1,
      AppCompatImageView progressDivider2, AppCompatImageView progressDivider3,
      View raceModeBottomDivider, SwitchCompat switchRaceModeEnabled, TextView textViewCurrentTime,
      TextView textViewFederal, TextView textViewGoalTime, TextView textViewInfo,
      TextView textViewRaceModeLabel, TextView textViewReview, TextView textViewState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.groupEnabled = groupEnabled;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.progressBar4 = progressBar4;
    this.progressDivider1 = progressDivider1;
    this.progressDivider2 = progressDivider2;
    this.progressDivider3 = progressDivider3;
    this.raceModeBottomDivider = raceModeBottomDivider;
    this.switchRaceModeEnabled = switchRaceModeEnabled;
    this.textViewCurrentTime = textViewCurrentTime;
    this.textViewFederal = textViewFederal;
    this.textViewGoalTime = textViewGoalTime;
    this.textViewInfo = textViewInfo;
    this.textViewRaceModeLabel = textViewRaceModeLabel;
    this.textViewReview = textViewReview;
    this.textViewState = textViewState;
  }

  @NonNull
  public static FragmentRaceModeHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot has effect only when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentRaceModeHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_race_mode_hub and returns the binding registered for that layout
    // id.
    return ViewDataBinding.<FragmentRaceModeHubBinding>inflateInternal(inflater, R.layout.fragment_race_mode_hub, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRaceModeHubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentRaceModeHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRaceModeHubBinding>inflateInternal(inflater, R.layout.fragment_race_mode_hub, null, false, component);
  }

  public static FragmentRaceModeHubBinding bind(@NonNull View view) {
    // The view must be the root of a hierarchy inflated from the hub layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentRaceModeHubBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned by the base bind.
    return (FragmentRaceModeHubBinding)bind(component, view, R.layout.fragment_race_mode_hub);
  }
}
