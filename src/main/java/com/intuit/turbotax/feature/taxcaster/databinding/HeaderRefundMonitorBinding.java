/*
 * Binds the header_refund_monitor layout, whose FrameLayout root is also exposed as refundMonitor.
 * The layout repeats one pattern with the suffixes Due, Refund and Zero: an included amount layout
 * bound through HeaderRefundMonitorAmountBinding.bind, an IndicatorViews view, and a track
 * FrameLayout. These groups sit alongside the FrameLayouts indicatorViews, trackViews and
 * valueViews. bind checks ids in a fixed order: the three includes, the three indicators and
 * indicatorViews, then the three tracks, trackViews and valueViews. FragmentTaxCasterBinding
 * reaches this class through bind, and no binding is built unless all twelve lookups and all three
 * nested binds succeed.
 */
package com.intuit.turbotax.feature.taxcaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.feature.taxcaster.R;
import com.intuit.turbotax.feature.taxcaster.ui.view.IndicatorViews;

public final class HeaderRefundMonitorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding for the amount include with id headerRefundValueDue; the Refund and Zero fields
   * below are built the same way from their own includes.
   */
  @NonNull
  public final HeaderRefundMonitorAmountBinding headerRefundValueDue;

  @NonNull
  public final HeaderRefundMonitorAmountBinding headerRefundValueRefund;

  @NonNull
  public final HeaderRefundMonitorAmountBinding headerRefundValueZero;

  /**
   * Typed to the custom IndicatorViews class, so the view found under indicator_view_due must be
   * an instance of it.
   */
  @NonNull
  public final IndicatorViews indicatorViewDue;

  @NonNull
  public final IndicatorViews indicatorViewRefund;

  @NonNull
  public final IndicatorViews indicatorViewZero;

  /**
   * The Due, Refund and Zero indicators are found by searching from the root, not through this
   * container.
   */
  @NonNull
  public final FrameLayout indicatorViews;

  /**
   * Same object as rootView, assigned by cast inside bind.
   */
  @NonNull
  public final FrameLayout refundMonitor;

  @NonNull
  public final FrameLayout trackViewDue;

  @NonNull
  public final FrameLayout trackViewRefund;

  @NonNull
  public final FrameLayout trackViewZero;

  @NonNull
  public final FrameLayout trackViews;

  @NonNull
  public final FrameLayout valueViews;

  private HeaderRefundMonitorBinding(@NonNull FrameLayout rootView,
      @NonNull HeaderRefundMonitorAmountBinding headerRefundValueDue,
      @NonNull HeaderRefundMonitorAmountBinding headerRefundValueRefund,
      @NonNull HeaderRefundMonitorAmountBinding headerRefundValueZero,
      @NonNull IndicatorViews indicatorViewDue, @NonNull IndicatorViews indicatorViewRefund,
      @NonNull IndicatorViews indicatorViewZero, @NonNull FrameLayout indicatorViews,
      @NonNull FrameLayout refundMonitor, @NonNull FrameLayout trackViewDue,
      @NonNull FrameLayout trackViewRefund, @NonNull FrameLayout trackViewZero,
      @NonNull FrameLayout trackViews, @NonNull FrameLayout valueViews) {
    this.rootView = rootView;
    this.headerRefundValueDue = headerRefundValueDue;
    this.headerRefundValueRefund = headerRefundValueRefund;
    this.headerRefundValueZero = headerRefundValueZero;
    this.indicatorViewDue = indicatorViewDue;
    this.indicatorViewRefund = indicatorViewRefund;
    this.indicatorViewZero = indicatorViewZero;
    this.indicatorViews = indicatorViews;
    this.refundMonitor = refundMonitor;
    this.trackViewDue = trackViewDue;
    this.trackViewRefund = trackViewRefund;
    this.trackViewZero = trackViewZero;
    this.trackViews = trackViews;
    this.valueViews = valueViews;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRefundMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRefundMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater still uses parent for layout params; attaching happens by hand
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.header_refund_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRefundMonitorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.headerRefundValueDue;
      // Each include's root is fetched as a View and passed to the amount binding, which searches
      // only beneath it. As a result, the value_view_amount and value_view_text ids repeated in
      // all three includes resolve to the copy inside this include.
      View headerRefundValueDue = ViewBindings.findChildViewById(rootView, id);
      if (headerRefundValueDue == null) {
        break missingId;
      }
      // A failure inside this nested bind throws with the inner id before any later id in this
      // method is checked.
      HeaderRefundMonitorAmountBinding binding_headerRefundValueDue = HeaderRefundMonitorAmountBinding.bind(headerRefundValueDue);

      id = R.id.headerRefundValueRefund;
      View headerRefundValueRefund = ViewBindings.findChildViewById(rootView, id);
      if (headerRefundValueRefund == null) {
        break missingId;
      }
      HeaderRefundMonitorAmountBinding binding_headerRefundValueRefund = HeaderRefundMonitorAmountBinding.bind(headerRefundValueRefund);

      id = R.id.headerRefundValueZero;
      View headerRefundValueZero = ViewBindings.findChildViewById(rootView, id);
      if (headerRefundValueZero == null) {
        break missingId;
      }
      HeaderRefundMonitorAmountBinding binding_headerRefundValueZero = HeaderRefundMonitorAmountBinding.bind(headerRefundValueZero);

      id = R.id.indicator_view_due;
      // The generic lookup is assigned to IndicatorViews, so a view of another class under this id
      // throws ClassCastException instead of taking the missing-view path.
      IndicatorViews indicatorViewDue = ViewBindings.findChildViewById(rootView, id);
      if (indicatorViewDue == null) {
        break missingId;
      }

      id = R.id.indicator_view_refund;
      IndicatorViews indicatorViewRefund = ViewBindings.findChildViewById(rootView, id);
      if (indicatorViewRefund == null) {
        break missingId;
      }

      id = R.id.indicator_view_zero;
      IndicatorViews indicatorViewZero = ViewBindings.findChildViewById(rootView, id);
      if (indicatorViewZero == null) {
        break missingId;
      }

      id = R.id.indicatorViews;
      FrameLayout indicatorViews = ViewBindings.findChildViewById(rootView, id);
      if (indicatorViews == null) {
        break missingId;
      }

      // Taken by cast between lookups while id still holds R.id.indicatorViews. The cast cannot
      // break out of the block, so a root that is not a FrameLayout throws ClassCastException
      // rather than naming an id.
      FrameLayout refundMonitor = (FrameLayout) rootView;
      id = R.id.track_view_due;
      FrameLayout trackViewDue = ViewBindings.findChildViewById(rootView, id);
      if (trackViewDue == null) {
        break missingId;
      }

      id = R.id.track_view_refund;
      FrameLayout trackViewRefund = ViewBindings.findChildViewById(rootView, id);
      if (trackViewRefund == null) {
        break missingId;
      }

      id = R.id.track_view_zero;
      FrameLayout trackViewZero = ViewBindings.findChildViewById(rootView, id);
      if (trackViewZero == null) {
        break missingId;
      }

      id = R.id.trackViews;
      FrameLayout trackViews = ViewBindings.findChildViewById(rootView, id);
      if (trackViews == null) {
        break missingId;
      }

      id = R.id.valueViews;
      FrameLayout valueViews = ViewBindings.findChildViewById(rootView, id);
      if (valueViews == null) {
        break missingId;
      }

      // rootView and refundMonitor are passed as the same object.
      return new HeaderRefundMonitorBinding((FrameLayout) rootView,
          binding_headerRefundValueDue, binding_headerRefundValueRefund,
          binding_headerRefundValueZero, indicatorViewDue, indicatorViewRefund, indicatorViewZero,
          indicatorViews, refundMonitor, trackViewDue, trackViewRefund, trackViewZero, trackViews,
          valueViews);
    }
    // Example: if track_view_zero is absent but every earlier id resolves, id is
    // R.id.track_view_zero here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
