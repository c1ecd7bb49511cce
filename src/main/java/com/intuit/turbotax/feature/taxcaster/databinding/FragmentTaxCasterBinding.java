/*
 * Binds the fragment_tax_caster layout: a ConstraintLayout holding a header FrameLayout, a
 * ViewPager2 with its TabLayout, a ViewFlipper and two included header layouts. The included
 * headers are not exposed as raw views. bind finds the root view of each include and hands it to
 * HeaderReviewBinding.bind or HeaderRefundMonitorBinding.bind, and the fields hold the nested
 * bindings that come back. Binding therefore runs depth-first, and a view missing inside an
 * include is reported by the nested bind with the inner id rather than by this class.
 */
package com.intuit.turbotax.feature.taxcaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.intuit.turbotax.feature.taxcaster.R;

public final class FragmentTaxCasterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout headerArea;

  /**
   * Nested binding for the header_review include, built from the view that carries the
   * headerReviewView id in this layout.
   */
  @NonNull
  public final HeaderReviewBinding headerReviewView;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Nested binding for the refund monitor include, which itself builds three amount bindings.
   */
  @NonNull
  public final HeaderRefundMonitorBinding refundMonitorView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewFlipper viewFlipper;

  private FragmentTaxCasterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout headerArea, @NonNull HeaderReviewBinding headerReviewView,
      @NonNull ViewPager2 pager, @NonNull HeaderRefundMonitorBinding refundMonitorView,
      @NonNull TabLayout tabLayout, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.headerArea = headerArea;
    this.headerReviewView = headerReviewView;
    this.pager = pager;
    this.refundMonitorView = refundMonitorView;
    this.tabLayout = tabLayout;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaxCasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaxCasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater still uses parent for layout params; the root is attached by
    // hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tax_caster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaxCasterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.headerArea;
      FrameLayout headerArea = ViewBindings.findChildViewById(rootView, id);
      if (headerArea == null) {
        break missingId;
      }

      id = R.id.headerReviewView;
      // Fetched as a plain View because this method only checks that it exists; the nested bind
      // does the typed casts and searches.
      View headerReviewView = ViewBindings.findChildViewById(rootView, id);
      if (headerReviewView == null) {
        break missingId;
      }
      // This runs before pager is looked up, so a view missing inside the review header throws
      // first, even if later outer ids are also absent.
      HeaderReviewBinding binding_headerReviewView = HeaderReviewBinding.bind(headerReviewView);

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.refundMonitorView;
      View refundMonitorView = ViewBindings.findChildViewById(rootView, id);
      if (refundMonitorView == null) {
        break missingId;
      }
      HeaderRefundMonitorBinding binding_refundMonitorView = HeaderRefundMonitorBinding.bind(refundMonitorView);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException
      // instead of the missing-view error.
      return new FragmentTaxCasterBinding((ConstraintLayout) rootView, headerArea,
          binding_headerReviewView, pager, binding_refundMonitorView, tabLayout, viewFlipper);
    }
    // Only ids checked directly in this method reach this point; failures inside nested bind calls
    // throw from within those calls.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
