/*
 * Wraps the native_widget_toolbar layout, whose root AppBarLayout is exposed both by getRoot and
 * as widgetAppBarLayout, with the toolbar as its only looked-up child. Inflate builds the tree and
 * optionally attaches it. Then bind casts the root, finds the toolbar by ID, and either returns
 * the binding or throws an exception naming the missing ID.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.intuit.turbotax.mobile.R;

public final class NativeWidgetToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout widgetAppBarLayout;

  @NonNull
  public final Toolbar widgetToolbar;

  private NativeWidgetToolbarBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout widgetAppBarLayout, @NonNull Toolbar widgetToolbar) {
    this.rootView = rootView;
    this.widgetAppBarLayout = widgetAppBarLayout;
    this.widgetToolbar = widgetToolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeWidgetToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller places getRoot() in a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeWidgetToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment happens through the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.native_widget_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeWidgetToolbarBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      // The root itself is the app bar, so there is no lookup to fail; a root of another type
      // throws ClassCastException instead.
      AppBarLayout widgetAppBarLayout = (AppBarLayout) rootView;

      id = R.id.widget_toolbar;
      Toolbar widgetToolbar = ViewBindings.findChildViewById(rootView, id);
      if (widgetToolbar == null) {
        break missingId;
      }

      return new NativeWidgetToolbarBinding((AppBarLayout) rootView, widgetAppBarLayout,
          widgetToolbar);
    }
    // Only R.id.widget_toolbar can reach here, since it is the sole lookup that breaks out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
