/*
 * Declares typed handles to the thirteen views of refund_monitor_fragment, plus static factories
 * that inflate or attach that layout. inflate overloads fall back to DataBindingUtil's default
 * component and end in ViewDataBinding.inflateInternal. bind overloads end in ViewDataBinding.bind
 * with the same layout id, and the result is cast to this type. A concrete subclass, such as
 * RefundMonitorFragmentBindingImpl, supplies each view through the protected constructor, and the
 * fields are final, so they keep those views for the binding's life.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.intuit.turbotax.mobile.dashboard.R;
import com.intuit.turbotax.mobile.refundMonitor.RefundMonitorViewGroup;

public abstract class RefundMonitorFragmentBinding extends ViewDataBinding {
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

  /**
   * A ConstraintLayout Guideline has no content of its own. Moving it shifts every view
   * constrained to it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View marginView;

  @NonNull
  public final RecyclerView recyclerViewRefunds;

  @NonNull
  public final View refundMonitorBottomBorder;

  /**
   * In RefundMonitorFragmentBindingImpl this is the layout root (slot 0), typed as the app's
   * RefundMonitorViewGroup.
   */
  @NonNull
  public final RefundMonitorViewGroup refundMonitorLayout;

  @NonNull
  public final ConstraintLayout refundView;

  @NonNull
  public final TextView stateTextView;

  /**
   * A ViewFlipper shows one child at a time, chosen at runtime by its displayed index.
   */
  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Each argument is stored in the field of the same name, so a subclass must pass the views in
   * this parameter order. RefundMonitorFragmentBindingImpl passes 0 for _localFieldCount.
   */
  protected RefundMonitorFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton buttonLeftScroll, AppCompatButton buttonRightScroll,
      ImageView buttonToggle, ConstraintLayout buttonView, LinearLayout firstLoadLayout,
      Guideline guideline, View marginView, RecyclerView recyclerViewRefunds,
      View refundMonitorBottomBorder, RefundMonitorViewGroup refundMonitorLayout,
      ConstraintLayout refundView, TextView stateTextView, ViewFlipper viewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLeftScroll = buttonLeftScroll;
    this.buttonRightScroll = buttonRightScroll;
    this.buttonToggle = buttonToggle;
    this.buttonView = buttonView;
    this.firstLoadLayout = firstLoadLayout;
    this.guideline = guideline;
    this.marginView = marginView;
    this.recyclerViewRefunds = recyclerViewRefunds;
    this.refundMonitorBottomBorder = refundMonitorBottomBorder;
    this.refundMonitorLayout = refundMonitorLayout;
    this.refundView = refundView;
    this.stateTextView = stateTextView;
    this.viewFlipper = viewFlipper;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout parameters
   * and is left unchanged.
   */
  @NonNull
  public static RefundMonitorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefundMonitorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RefundMonitorFragmentBinding>inflateInternal(inflater, R.layout.refund_monitor_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
   * to a container.
   */
  @NonNull
  public static RefundMonitorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefundMonitorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RefundMonitorFragmentBinding>inflateInternal(inflater, R.layout.refund_monitor_fragment, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default component.
   */
  public static RefundMonitorFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through unchanged. The cast expects the binding created for
   * refund_monitor_fragment.
   */
  @Deprecated
  public static RefundMonitorFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RefundMonitorFragmentBinding)bind(component, view, R.layout.refund_monitor_fragment);
  }
}
