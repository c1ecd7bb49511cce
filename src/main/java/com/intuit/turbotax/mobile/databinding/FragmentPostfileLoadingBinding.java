/*
 * View binding, without data binding, for fragment_postfile_loading: a constraint-layout root
 * holding one loading indicator. The inflate methods inflate the layout and optionally add it to
 * the parent, then hand the root to bind. bind looks up the indicator by id and throws a
 * NullPointerException naming the id if it is absent.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.mobile.R;
import com.intuit.uicomponents.IDSLoadingIndicatorLong;

public final class FragmentPostfileLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IDSLoadingIndicatorLong postfileLoadingIndicator;

  private FragmentPostfileLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull IDSLoadingIndicatorLong postfileLoadingIndicator) {
    this.rootView = rootView;
    this.postfileLoadingIndicator = postfileLoadingIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostfileLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostfileLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding manually means bind always receives the layout's own
    // root rather than the parent. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_postfile_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostfileLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: the success path returns inside it, and break jumps to the error path with id
    // still naming the view that was missing.
    missingId: {
      id = R.id.postfile_loading_indicator;
      IDSLoadingIndicatorLong postfileLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (postfileLoadingIndicator == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentPostfileLoadingBinding((ConstraintLayout) rootView, postfileLoadingIndicator);
    }
    // getResourceName gives the full name, in the form package:type/entry, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
