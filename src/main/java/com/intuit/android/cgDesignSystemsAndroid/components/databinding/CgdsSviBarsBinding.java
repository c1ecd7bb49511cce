/*
 * Binds the SVI bars layout: two SVIBar children and a Guideline inside a ConstraintLayout root.
 * The inflate methods build the layout and pass its root to bind. bind finds each child by id and
 * either returns the binding or throws, naming the first missing id. Fields are assigned once, by
 * the private constructor.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.android.cgDesignSystemsAndroid.components.R;
import com.intuit.android.cgDesignSystemsAndroid.components.svi.SVIBar;

public final class CgdsSviBarsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SVIBar endBar;

  @NonNull
  public final SVIBar startBar;

  @NonNull
  public final Guideline sviGuideline;

  private CgdsSviBarsBinding(@NonNull ConstraintLayout rootView, @NonNull SVIBar endBar,
      @NonNull SVIBar startBar, @NonNull Guideline sviGuideline) {
    this.rootView = rootView;
    this.endBar = endBar;
    this.startBar = startBar;
    this.sviGuideline = sviGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CgdsSviBarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CgdsSviBarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only provides layout parameters for the root. Attaching is a separate
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cgds_svi_bars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CgdsSviBarsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run end_bar, start_bar, then svi_guideline. For example, a layout lacking only the
    // guideline passes the first two checks and reports svi_guideline.
    missingId: {
      id = R.id.end_bar;
      SVIBar endBar = ViewBindings.findChildViewById(rootView, id);
      if (endBar == null) {
        break missingId;
      }

      id = R.id.start_bar;
      SVIBar startBar = ViewBindings.findChildViewById(rootView, id);
      if (startBar == null) {
        break missingId;
      }

      id = R.id.svi_guideline;
      Guideline sviGuideline = ViewBindings.findChildViewById(rootView, id);
      if (sviGuideline == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a ConstraintLayout, even
      // though all three children were found.
      return new CgdsSviBarsBinding((ConstraintLayout) rootView, endBar, startBar, sviGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
