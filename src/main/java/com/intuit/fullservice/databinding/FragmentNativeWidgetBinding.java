/*
 * Inflates the fragment_native_widget layout and binds its one required TextView, exposing the
 * FrameLayout root through getRoot(). Both inflate overloads route through bind(), and bind()
 * fails with a NullPointerException naming the view's resource if sample_fragment_text_view is
 * missing.
 */
package com.intuit.fullservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.fullservice.R;

public final class FragmentNativeWidgetBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView sampleFragmentTextView;

  private FragmentNativeWidgetBinding(FrameLayout rootView,
      TextView sampleFragmentTextView) {
    this.rootView = rootView;
    this.sampleFragmentTextView = sampleFragmentTextView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentNativeWidgetBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and carries no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  public static FragmentNativeWidgetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false and done by hand, so the inflater returns this layout's
    // root and not the parent. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.fragment_native_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentNativeWidgetBinding bind(View rootView) {
    // Leaving the block means the required child view was not found.
    int id;
    missingId: {
      id = R.id.sample_fragment_text_view;
      TextView sampleFragmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (sampleFragmentTextView == null) {
        break missingId;
      }

      // Assumes the layout root is a FrameLayout; a different root type makes the cast throw
      // ClassCastException.
      return new FragmentNativeWidgetBinding((FrameLayout) rootView, sampleFragmentTextView);
    }
    // Looks up the resource name of the id that failed, so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
