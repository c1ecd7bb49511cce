/*
 * Binds the life_event_row layout, whose root is a LinearLayout, to a typed object. The layout has
 * no child views bound by ID, so bind only checks the root, casts it and stores it twice, as
 * rootView and as itemRow. inflate builds the tree from the layout and passes it to bind, and
 * getRoot returns the same LinearLayout.
 */
package com.intuit.turbotax.mobile.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.intuit.turbotax.mobile.ui.R;

public final class LifeEventRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemRow;

  private LifeEventRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemRow) {
    this.rootView = rootView;
    this.itemRow = itemRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LifeEventRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LifeEventRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind always receives the layout's own root. The
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.life_event_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LifeEventRowBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only guard before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // itemRow and rootView end up as the same view. A root that is not a LinearLayout throws
    // ClassCastException.
    LinearLayout itemRow = (LinearLayout) rootView;

    return new LifeEventRowBinding((LinearLayout) rootView, itemRow);
  }
}
