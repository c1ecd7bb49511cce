/*
 * Holds typed references to the views of the fragment_review layout: a LinearLayout root whose
 * descendants include two title TextViews, a RecyclerView, two LinearLayout containers and a
 * NestedScrollView. Callers either use an inflate overload, which inflates the layout and then
 * delegates to bind, or pass an already inflated root straight to bind. bind looks up each id
 * once, in a fixed order, and builds the binding only when all six views are found, so every
 * public field is non-null once construction succeeds.
 */
package com.intuit.turbotax.feature.taxcaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.feature.taxcaster.R;

public final class FragmentReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailsListCyTitle;

  @NonNull
  public final TextView detailsListPyTitle;

  @NonNull
  public final RecyclerView detailsListView;

  @NonNull
  public final LinearLayout detailsListViewContainer;

  @NonNull
  public final LinearLayout detailsListViewTitle;

  @NonNull
  public final NestedScrollView scrollView;

  private FragmentReviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailsListCyTitle, @NonNull TextView detailsListPyTitle,
      @NonNull RecyclerView detailsListView, @NonNull LinearLayout detailsListViewContainer,
      @NonNull LinearLayout detailsListViewTitle, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.detailsListCyTitle = detailsListCyTitle;
    this.detailsListPyTitle = detailsListPyTitle;
    this.detailsListView = detailsListView;
    this.detailsListViewContainer = detailsListViewContainer;
    this.detailsListViewTitle = detailsListViewTitle;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater still lets parent supply layout params, and the result is the
    // layout root rather than parent; the root is then added by hand below. attachToParent set to
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.details_list_cy_title;
      // Each lookup searches beneath rootView, and the order of these blocks decides which id is
      // reported when several views are missing.
      TextView detailsListCyTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailsListCyTitle == null) {
        break missingId;
      }

      id = R.id.details_list_py_title;
      TextView detailsListPyTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailsListPyTitle == null) {
        break missingId;
      }

      id = R.id.details_list_view;
      RecyclerView detailsListView = ViewBindings.findChildViewById(rootView, id);
      if (detailsListView == null) {
        break missingId;
      }

      id = R.id.details_list_view_container;
      LinearLayout detailsListViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsListViewContainer == null) {
        break missingId;
      }

      id = R.id.details_list_view_title;
      LinearLayout detailsListViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailsListViewTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout as the layout root; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentReviewBinding((LinearLayout) rootView, detailsListCyTitle,
          detailsListPyTitle, detailsListView, detailsListViewContainer, detailsListViewTitle,
          scrollView);
    }
    // For example, if details_list_view is absent, id still holds R.id.details_list_view when the
    // break fires, so the message ends with that resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
