/*
 * Inflates the activity_native_widget layout and binds its one required TextView, exposing the
 * layout's ConstraintLayout root through getRoot(). Both inflate overloads end in bind(), which
 * throws a NullPointerException naming the missing view if the TextView is absent.
 */
package com.intuit.fullservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.fullservice.R;

public final class ActivityNativeWidgetBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView sampleTextView;

  private ActivityNativeWidgetBinding(ConstraintLayout rootView,
      TextView sampleTextView) {
    this.rootView = rootView;
    this.sampleTextView = sampleTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityNativeWidgetBinding inflate(LayoutInflater inflater) {
    // With a null parent and no attaching, the view is inflated on its own and nothing else is
    // touched.
    return inflate(inflater, null, false);
  }

  public static ActivityNativeWidgetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view manually, so bind() always gets the
    // layout's own root rather than the parent. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_native_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityNativeWidgetBinding bind(View rootView) {
    // Leaving the block means the required child view was not found.
    int id;
    missingId: {
      id = R.id.sample_text_view;
      TextView sampleTextView = ViewBindings.findChildViewById(rootView, id);
      if (sampleTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityNativeWidgetBinding((ConstraintLayout) rootView, sampleTextView);
    }
    // id still holds the id that failed the lookup, so the message names the exact view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
