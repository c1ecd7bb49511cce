/*
 * Inflates or wraps the activity_native_widget layout and exposes its root ConstraintLayout and
 * one required TextView as typed fields. Both inflate overloads end in bind. bind looks up the
 * child by resource ID and throws a NullPointerException naming the ID if it is absent, so a
 * binding object exists only when every field is non-null.
 */
package com.intuit.trayandroidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.trayandroidlib.R;

/**
 * A view binding class generated for the `activity_native_widget` layout resource file.
 */
public final class ActivityNativeWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sampleTextView;

  private ActivityNativeWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView sampleTextView) {
    this.rootView = rootView;
    this.sampleTextView = sampleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNativeWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNativeWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached (third argument false), so the parent only supplies layout
    // params. Attaching is done by hand below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_native_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNativeWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sampleTextView;
      TextView sampleTextView = ViewBindings.findChildViewById(rootView, id);
      if (sampleTextView == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type fails here with
      // ClassCastException rather than with the missing-view message.
      return new ActivityNativeWidgetBinding((ConstraintLayout) rootView, sampleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
