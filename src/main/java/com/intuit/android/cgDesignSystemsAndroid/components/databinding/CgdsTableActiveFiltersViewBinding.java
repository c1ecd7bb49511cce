/*
 * Binds the active-filters layout, whose root LinearLayout doubles as its only exposed container.
 * bind performs no child lookups, so it never reports a missing id; it only checks for null and
 * casts the root. Both fields refer to one object.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.intuit.android.cgDesignSystemsAndroid.components.R;

public final class CgdsTableActiveFiltersViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activeFiltersContainer;

  private CgdsTableActiveFiltersViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activeFiltersContainer) {
    this.rootView = rootView;
    this.activeFiltersContainer = activeFiltersContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CgdsTableActiveFiltersViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CgdsTableActiveFiltersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cgds_table_active_filters_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CgdsTableActiveFiltersViewBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would produce a binding
    // whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself. A root that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout activeFiltersContainer = (LinearLayout) rootView;

    return new CgdsTableActiveFiltersViewBinding((LinearLayout) rootView, activeFiltersContainer);
  }
}
