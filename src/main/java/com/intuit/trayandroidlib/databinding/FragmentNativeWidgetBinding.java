/*
 * Binds the fragment_native_widget layout, whose root is a FrameLayout holding one required
 * TextView. Both inflate overloads create the tree detached and end in bind. bind looks up that
 * TextView by ID and either returns a binding holding it or throws a NullPointerException naming
 * the missing ID.
 */
package com.intuit.trayandroidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.trayandroidlib.R;

/**
 * A view binding class generated for the `fragment_native_widget` layout resource file.
 */
public final class FragmentNativeWidgetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView sampleFragmentTextView;

  private FragmentNativeWidgetBinding(@NonNull FrameLayout rootView,
      @NonNull TextView sampleFragmentTextView) {
    this.rootView = rootView;
    this.sampleFragmentTextView = sampleFragmentTextView;
  }

  /**
   * Returns FrameLayout, narrowing the View return type of ViewBinding.getRoot so callers get the
   * concrete layout class without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNativeWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNativeWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching happens only through the explicit addView when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_native_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNativeWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sampleFragmentTextView;
      TextView sampleFragmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (sampleFragmentTextView == null) {
        break missingId;
      }

      // The cast is unchecked; a root of another type ends in ClassCastException rather than the
      // missing-view message.
      return new FragmentNativeWidgetBinding((FrameLayout) rootView, sampleFragmentTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
