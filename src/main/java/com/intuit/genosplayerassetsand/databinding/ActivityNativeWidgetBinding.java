/*
 * Wraps the activity_native_widget layout in a typed object holding its root ConstraintLayout and
 * the sample_text_view TextView. Both inflate overloads inflate first and then call bind, which
 * throws if the TextView is missing, so each returned binding holds non-null views.
 */
package com.intuit.genosplayerassetsand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.genosplayerassetsand.R;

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
    // attachToParent is passed to the inflater as false and the view is added by hand below; if
    // attachToParent is true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_native_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNativeWidgetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup skip the return and fall through to the error path,
    // which reports the resource name of the missing ID.
    missingId: {
      id = R.id.sample_text_view;
      TextView sampleTextView = ViewBindings.findChildViewById(rootView, id);
      if (sampleTextView == null) {
        break missingId;
      }

      return new ActivityNativeWidgetBinding((ConstraintLayout) rootView, sampleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
