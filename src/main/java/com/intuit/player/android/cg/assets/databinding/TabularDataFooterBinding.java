/*
 * Wraps the tabular data footer layout, whose root ConstraintLayout is also exposed as
 * tabularDataFooter. No child lookups happen, so bind only null-checks and casts the view it is
 * given.
 */
package com.intuit.player.android.cg.assets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.intuit.player.android.cg.assets.R;

public final class TabularDataFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as getRoot().
   */
  @NonNull
  public final ConstraintLayout tabularDataFooter;

  private TabularDataFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout tabularDataFooter) {
    this.rootView = rootView;
    this.tabularDataFooter = tabularDataFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabularDataFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabularDataFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to parent afterwards only when asked.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.tabular_data_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabularDataFooterBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a binding holding a null root would be
    // returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    ConstraintLayout tabularDataFooter = (ConstraintLayout) rootView;

    return new TabularDataFooterBinding((ConstraintLayout) rootView, tabularDataFooter);
  }
}
