/*
 * Binds R.layout.money_caption, a LinearLayoutCompat root holding a CGDSOdometer (mcOdometer) and
 * a FrameLayout label container. inflate creates the view tree and hands its root to bind, which
 * resolves both children in a fixed order and throws on the first absent one, so callers never
 * receive a partly filled binding.
 */
package com.intuit.player.android.cg.assets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.android.cgDesignSystemsAndroid.components.odometer.CGDSOdometer;
import com.intuit.player.android.cg.assets.R;

public final class MoneyCaptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Found by R.id.mc_odometer anywhere below the root, not necessarily as a direct child.
   */
  @NonNull
  public final CGDSOdometer mcOdometer;

  @NonNull
  public final FrameLayout moneyCaptionLabelContainer;

  private MoneyCaptionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CGDSOdometer mcOdometer, @NonNull FrameLayout moneyCaptionLabelContainer) {
    this.rootView = rootView;
    this.mcOdometer = mcOdometer;
    this.moneyCaptionLabelContainer = moneyCaptionLabelContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so root is the inflated view; parent, when given, supplies
    // layout params and receives the root only through the explicit addView.
    View root = inflater.inflate(R.layout.money_caption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyCaptionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.mc_odometer;
      CGDSOdometer mcOdometer = ViewBindings.findChildViewById(rootView, id);
      if (mcOdometer == null) {
        break missingId;
      }

      id = R.id.money_caption_label_container;
      FrameLayout moneyCaptionLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (moneyCaptionLabelContainer == null) {
        break missingId;
      }

      // The root is cast last, so a root of the wrong type that also lacks a child reports the
      // missing id rather than a ClassCastException.
      return new MoneyCaptionBinding((LinearLayoutCompat) rootView, mcOdometer,
          moneyCaptionLabelContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
