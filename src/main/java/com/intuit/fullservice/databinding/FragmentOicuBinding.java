/*
 * Inflates the fragment_oicu layout and binds its required FrameLayout container, exposing the
 * LinearLayout root through getRoot(). Every inflate path ends in bind(). bind() throws a
 * NullPointerException naming oicu_fragment_container if that view cannot be found under the root.
 */
package com.intuit.fullservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.fullservice.R;

public final class FragmentOicuBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout oicuFragmentContainer;

  private FragmentOicuBinding(LinearLayout rootView,
      FrameLayout oicuFragmentContainer) {
    this.rootView = rootView;
    this.oicuFragmentContainer = oicuFragmentContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentOicuBinding inflate(LayoutInflater inflater) {
    // Produces a detached root with no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  public static FragmentOicuBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns this layout's root; the manual addView
    // then attaches it. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_oicu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOicuBinding bind(View rootView) {
    // Leaving the block means the required child view was not found.
    int id;
    missingId: {
      id = R.id.oicu_fragment_container;
      FrameLayout oicuFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (oicuFragmentContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise ClassCastException.
      return new FragmentOicuBinding((LinearLayout) rootView, oicuFragmentContainer);
    }
    // Reuses id from the failed lookup, so the message carries that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
