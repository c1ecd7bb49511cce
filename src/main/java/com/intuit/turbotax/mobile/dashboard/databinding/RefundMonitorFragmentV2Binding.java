/*
 * Declares typed handles to the fourteen views of refund_monitor_fragment_v2 and the static
 * factories that inflate or attach that layout. It matches RefundMonitorFragmentBinding except for
 * an extra refund image view and a MotionLayout root. inflate overloads use DataBindingUtil's
 * default component and end in ViewDataBinding.inflateInternal. bind overloads end in
 * ViewDataBinding.bind, and the result is cast to this type. A subclass such as
 * RefundMonitorFragmentV2BindingImpl fills the final fields once through the protected
 * constructor.
 */
package com.intuit.turbotax.mobile.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.intuit.turbotax.mobile.dashboard.R;

public abstract class RefundMonitorFragmentV2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonLeftScroll;

  @NonNull
  public final AppCompatButton buttonRightScroll;

  @NonNull
  public final ImageView buttonToggle;

  @NonNull
  public final ConstraintLayout buttonView;

  @NonNull
  public final LinearLayout firstLoadLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View marginView;

  @NonNull
  public final RecyclerView recyclerViewRefunds;

  /**
   * Has no counterpart in RefundMonitorFragmentBinding. In RefundMonitorFragmentV2BindingImpl it
   * comes from slot 3.
   */
  @NonNull
  public final ImageView refund;

  @NonNull
  public final View refundMonitorBottomBorder;

  /**
   * A MotionLayout, where the first version uses RefundMonitorViewGroup. MotionLayout can animate
   * its children between constraint sets described in a motion scene.
   */
  @NonNull
  public final MotionLayout refundMonitorLayout;

  @NonNull
  public final ConstraintLayout refundView;

  @NonNull
  public final TextView stateTextView;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Views are stored in the fields of the same name, so callers must keep this exact order; refund
   * sits between recyclerViewRefunds and refundMonitorBottomBorder.
   */
  protected RefundMonitorFragmentV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton buttonLeftScroll, AppCompatButton buttonRightScroll,
      ImageView buttonToggle, ConstraintLayout buttonView, LinearLayout firstLoadLayout,
      Guideline guideline, View marginView, RecyclerView recyclerViewRefunds, ImageView refund,
      View refundMonitorBottomBorder, MotionLayout refundMonitorLayout, ConstraintLayout refundView,
      TextView stateTextView, ViewFlipper viewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLeftScroll = buttonLeftScroll;
    this.buttonRightScroll = buttonRightScroll;
    this.buttonToggle = buttonToggle;
    this.buttonView = buttonView;
    this.firstLoadLayout = firstLoadLayout;
    this.guideline = guideline;
    this.marginView = marginView;
    this.recyclerViewRefunds = recyclerViewRefunds;
    this.refund = refund;
    this.refundMonitorBottomBorder = refundMonitorBottomBorder;
    this.refundMonitorLayout = refundMonitorLayout;
    this.refundView = refundView;
    this.stateTextView = stateTextView;
    this.viewFlipper = viewFlipper;
  }

  /**
   * Uses the default component. If attachToRoot is true the inflated layout is added to root.
   */
  @NonNull
  public static RefundMonitorFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefundMonitorFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RefundMonitorFragmentV2Binding>inflateInternal(inflater, R.layout.refund_monitor_fragment_v2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment; the caller adds the returned root to a container.
   */
  @NonNull
  public static RefundMonitorFragmentV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefundMonitorFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RefundMonitorFragmentV2Binding>inflateInternal(inflater, R.layout.refund_monitor_fragment_v2, null, false, component);
  }

  /**
   * Wraps an existing view with the default component.
   */
  public static RefundMonitorFragmentV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects the binding created for refund_monitor_fragment_v2, not the first version's
   * layout.
   */
  @Deprecated
  public static RefundMonitorFragmentV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (RefundMonitorFragmentV2Binding)bind(component, view, R.layout.refund_monitor_fragment_v2);
  }
}
