/*
 * Binds the cgds_fully_scrollable_horizontal_table layout: a ConstraintLayout root holding a
 * HorizontalScrollView, its FrameLayout container and a separate ConstraintLayout for content.
 * inflate builds the layout and passes its root to bind. bind finds the three children in order
 * and throws a NullPointerException that names the first one missing. Otherwise bind casts the
 * root and builds the binding.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.android.cgDesignSystemsAndroid.components.R;

public final class CgdsFullyScrollableHorizontalTableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the container fields of the other bindings, this is a child found by id under
   * content_container, not the root itself.
   */
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final HorizontalScrollView scrollview;

  @NonNull
  public final FrameLayout scrollviewContainer;

  private CgdsFullyScrollableHorizontalTableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentContainer, @NonNull HorizontalScrollView scrollview,
      @NonNull FrameLayout scrollviewContainer) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.scrollview = scrollview;
    this.scrollviewContainer = scrollviewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CgdsFullyScrollableHorizontalTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CgdsFullyScrollableHorizontalTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand so bind gets the inflated root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cgds_fully_scrollable_horizontal_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CgdsFullyScrollableHorizontalTableBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the break leaves it naming the missing view.
    int id;
    missingId: {
      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.scrollview;
      // A view with this id that is not a HorizontalScrollView fails with ClassCastException on
      // assignment instead of taking the missing-id path.
      HorizontalScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.scrollview_container;
      FrameLayout scrollviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewContainer == null) {
        break missingId;
      }

      // This cast is the only type check on the root; if it is not a ConstraintLayout,
      // ClassCastException is thrown here, after all three children were found.
      return new CgdsFullyScrollableHorizontalTableBinding((ConstraintLayout) rootView,
          contentContainer, scrollview, scrollviewContainer);
    }
    // Example: with content_container and scrollview present but scrollview_container absent, id
    // holds R.id.scrollview_container and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
