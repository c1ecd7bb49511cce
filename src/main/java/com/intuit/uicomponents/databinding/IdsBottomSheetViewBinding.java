/*
 * Binds the ids_bottom_sheet_view layout, whose root is a NestedScrollView, to three child views
 * found by lookup plus the root itself. The inflate overloads inflate without attaching and
 * optionally add the root to the parent. They then pass the root to bind, which throws naming the
 * first id it cannot find.
 */
package com.intuit.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.uicomponents.R;

public final class IdsBottomSheetViewBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final LinearLayout idsBottomSheetContainerView;

  public final FrameLayout idsBottomSheetContentView;

  public final ImageView idsBottomSheetGrabberImageView;

  /**
   * The same object as rootView; the scroll view is the layout's root, so it is exposed under both
   * names.
   */
  public final NestedScrollView idsBottomSheetScrollView;

  private IdsBottomSheetViewBinding(NestedScrollView rootView,
      LinearLayout idsBottomSheetContainerView,
      FrameLayout idsBottomSheetContentView,
      ImageView idsBottomSheetGrabberImageView,
      NestedScrollView idsBottomSheetScrollView) {
    this.rootView = rootView;
    this.idsBottomSheetContainerView = idsBottomSheetContainerView;
    this.idsBottomSheetContentView = idsBottomSheetContentView;
    this.idsBottomSheetGrabberImageView = idsBottomSheetGrabberImageView;
    this.idsBottomSheetScrollView = idsBottomSheetScrollView;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static IdsBottomSheetViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IdsBottomSheetViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here; attachToParent decides whether
    // addView runs.
    View root = inflater.inflate(R.layout.ids_bottom_sheet_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IdsBottomSheetViewBinding bind(View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    // Three lookups are checked in order, and the first null skips straight to the throw.
    missingId: {
      id = R.id.idsBottomSheetContainerView;
      LinearLayout idsBottomSheetContainerView = ViewBindings.findChildViewById(rootView, id);
      if (idsBottomSheetContainerView == null) {
        break missingId;
      }

      id = R.id.idsBottomSheetContentView;
      FrameLayout idsBottomSheetContentView = ViewBindings.findChildViewById(rootView, id);
      if (idsBottomSheetContentView == null) {
        break missingId;
      }

      id = R.id.idsBottomSheetGrabberImageView;
      ImageView idsBottomSheetGrabberImageView = ViewBindings.findChildViewById(rootView, id);
      if (idsBottomSheetGrabberImageView == null) {
        break missingId;
      }

      // No lookup here: the scroll view is the root, so it is taken by cast and can never be
      // reported as missing.
      NestedScrollView idsBottomSheetScrollView = (NestedScrollView) rootView;

      return new IdsBottomSheetViewBinding((NestedScrollView) rootView,
          idsBottomSheetContainerView, idsBottomSheetContentView, idsBottomSheetGrabberImageView,
          idsBottomSheetScrollView);
    }
    // For example, a layout without the grabber image leaves id at
    // R.id.idsBottomSheetGrabberImageView, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
