/*
 * Wraps the tooltip content layout, whose LinearLayout root doubles as tooltipContentContainer.
 * bind does no child lookups, only a null check and a cast.
 */
package com.intuit.player.android.cg.assets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.intuit.player.android.cg.assets.R;

public final class TooltipContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as getRoot().
   */
  @NonNull
  public final LinearLayout tooltipContentContainer;

  private TooltipContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tooltipContentContainer) {
    this.rootView = rootView;
    this.tooltipContentContainer = tooltipContentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. When attachToParent is true the root is added to parent, which must
    // then be non-null.
    View root = inflater.inflate(R.layout.tooltip_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipContentBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java; without it, a binding holding a null root
    // would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout tooltipContentContainer = (LinearLayout) rootView;

    return new TooltipContentBinding((LinearLayout) rootView, tooltipContentContainer);
  }
}
