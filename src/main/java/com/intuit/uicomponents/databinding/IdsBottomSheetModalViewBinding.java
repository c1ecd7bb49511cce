/*
 * Binds the ids_bottom_sheet_modal_view layout, whose root is a LinearLayout, to six typed child
 * views. Both inflate overloads inflate the layout without attaching it and, if asked, add it to
 * the parent afterwards. They then pass the root to bind, which looks up each id in order and
 * either returns the binding or throws naming the first missing id.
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

import com.google.android.material.appbar.AppBarLayout;
import com.intuit.uicomponents.IDSToolbar;
import com.intuit.uicomponents.R;

public final class IdsBottomSheetModalViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppBarLayout idsBottomSheetAppBarLayout;

  public final LinearLayout idsBottomSheetContainerView;

  public final FrameLayout idsBottomSheetContentView;

  public final ImageView idsBottomSheetGrabberImageView;

  public final NestedScrollView idsBottomSheetScrollView;

  public final IDSToolbar idsBottomSheetToolbar;

  private IdsBottomSheetModalViewBinding(LinearLayout rootView,
      AppBarLayout idsBottomSheetAppBarLayout,
      LinearLayout idsBottomSheetContainerView,
      FrameLayout idsBottomSheetContentView,
      ImageView idsBottomSheetGrabberImageView,
      NestedScrollView idsBottomSheetScrollView,
      IDSToolbar idsBottomSheetToolbar) {
    this.rootView = rootView;
    this.idsBottomSheetAppBarLayout = idsBottomSheetAppBarLayout;
    this.idsBottomSheetContainerView = idsBottomSheetContainerView;
    this.idsBottomSheetContentView = idsBottomSheetContentView;
    this.idsBottomSheetGrabberImageView = idsBottomSheetGrabberImageView;
    this.idsBottomSheetScrollView = idsBottomSheetScrollView;
    this.idsBottomSheetToolbar = idsBottomSheetToolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot turn the root's layout attributes into layout params, and
   * the view is not attached anywhere.
   */
  public static IdsBottomSheetModalViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IdsBottomSheetModalViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent only to build the root's layout
    // params; attaching is left to addView below.
    View root = inflater.inflate(R.layout.ids_bottom_sheet_modal_view, parent, false);
    // Setting attachToParent to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IdsBottomSheetModalViewBinding bind(View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    // Lookups run in field order and stop at the first null, so only one id is reported even when
    // several views are absent.
    missingId: {
      id = R.id.idsBottomSheetAppBarLayout;
      AppBarLayout idsBottomSheetAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (idsBottomSheetAppBarLayout == null) {
        break missingId;
      }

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

      id = R.id.idsBottomSheetScrollView;
      NestedScrollView idsBottomSheetScrollView = ViewBindings.findChildViewById(rootView, id);
      if (idsBottomSheetScrollView == null) {
        break missingId;
      }

      id = R.id.idsBottomSheetToolbar;
      IDSToolbar idsBottomSheetToolbar = ViewBindings.findChildViewById(rootView, id);
      if (idsBottomSheetToolbar == null) {
        break missingId;
      }

      // The cast relies on this layout's root being a LinearLayout; binding a view with any other
      // root type throws ClassCastException.
      return new IdsBottomSheetModalViewBinding((LinearLayout) rootView,
          idsBottomSheetAppBarLayout, idsBottomSheetContainerView, idsBottomSheetContentView,
          idsBottomSheetGrabberImageView, idsBottomSheetScrollView, idsBottomSheetToolbar);
    }
    // Reached only through a break. For example, a missing toolbar leaves id at
    // R.id.idsBottomSheetToolbar, and the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
