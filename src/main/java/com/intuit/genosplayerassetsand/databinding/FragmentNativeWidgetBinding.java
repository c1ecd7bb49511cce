/*
 * Gives typed access to the fragment_native_widget layout: a FrameLayout root and the
 * sample_fragment_text_view TextView. The one-argument inflate passes a null parent and no attach,
 * the three-argument one inflates and optionally attaches, and both end in bind, which does the
 * child lookup and throws when it fails.
 */
package com.intuit.genosplayerassetsand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.genosplayerassetsand.R;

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
    View root = inflater.inflate(R.layout.fragment_native_widget, parent, false);
    // The parent may be null only when attachToParent is false; otherwise addView is called on
    // null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNativeWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sample_fragment_text_view;
      TextView sampleFragmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (sampleFragmentTextView == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded; the cast requires the layout root to be a
      // FrameLayout, or a ClassCastException is thrown.
      return new FragmentNativeWidgetBinding((FrameLayout) rootView, sampleFragmentTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
