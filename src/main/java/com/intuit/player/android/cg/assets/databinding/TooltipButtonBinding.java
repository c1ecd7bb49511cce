/*
 * Binds the tooltip button layout, a FrameLayout root holding one required CGDSControlButton. bind
 * searches for the button and, if it is found, also exposes the root itself as tooltipFrameLayout;
 * otherwise it throws with the button's resource name. The inflate overloads load the layout and
 * end in bind.
 */
package com.intuit.player.android.cg.assets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.android.cgDesignSystemsAndroid.components.controlbutton.CGDSControlButton;
import com.intuit.player.android.cg.assets.R;

public final class TooltipButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CGDSControlButton tooltipControlButton;

  /**
   * Same object as getRoot(), taken from the root cast rather than from a lookup.
   */
  @NonNull
  public final FrameLayout tooltipFrameLayout;

  private TooltipButtonBinding(@NonNull FrameLayout rootView,
      @NonNull CGDSControlButton tooltipControlButton,
      @NonNull FrameLayout tooltipFrameLayout) {
    this.rootView = rootView;
    this.tooltipControlButton = tooltipControlButton;
    this.tooltipFrameLayout = tooltipFrameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent by hand only when attachToParent is true. In that
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.tooltip_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipButtonBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource that was not found.
    int id;
    // The single lookup is the only way to break out to the throw, so on failure id is always
    // R.id.tooltip_control_button.
    missingId: {
      id = R.id.tooltip_control_button;
      CGDSControlButton tooltipControlButton = ViewBindings.findChildViewById(rootView, id);
      if (tooltipControlButton == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a missing button is reported before any type mismatch.
      // With the button present, a root of another type throws ClassCastException.
      FrameLayout tooltipFrameLayout = (FrameLayout) rootView;

      return new TooltipButtonBinding((FrameLayout) rootView, tooltipControlButton, tooltipFrameLayout);
    }
    // getResourceName returns the id in package:type/entry form, which is appended to the fixed
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
