/*
 * Gives typed access to the parent_list_category layout: a category title TextView and a nested
 * RecyclerView under a LinearLayout root. Whether the layout is inflated here or passed in, the
 * root goes through bind. bind looks both children up by id and builds the binding only when both
 * are present. Otherwise it throws a NullPointerException with the absent view's resource name.
 */
package com.intuit.turbotax.mobile.taxarticles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.mobile.taxarticles.R;

public final class ParentListCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView articleCategoryTextView;

  @NonNull
  public final RecyclerView articleRowChildRecyclerView;

  private ParentListCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView articleCategoryTextView,
      @NonNull RecyclerView articleRowChildRecyclerView) {
    this.rootView = rootView;
    this.articleCategoryTextView = articleCategoryTextView;
    this.articleRowChildRecyclerView = articleRowChildRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentListCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentListCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the view is added exactly
    // once, by the addView call below.
    View root = inflater.inflate(R.layout.parent_list_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentListCategoryBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name.
    int id;
    // Title text first, then the nested list; a break on either null skips construction and leaves
    // id naming the view that was not found.
    missingId: {
      id = R.id.articleCategoryTextView;
      TextView articleCategoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (articleCategoryTextView == null) {
        break missingId;
      }

      id = R.id.articleRowChildRecyclerView;
      RecyclerView articleRowChildRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (articleRowChildRecyclerView == null) {
        break missingId;
      }

      // The cast holds only if the layout's root is a LinearLayout; a different root type would
      // throw ClassCastException.
      return new ParentListCategoryBinding((LinearLayout) rootView, articleCategoryTextView,
          articleRowChildRecyclerView);
    }
    // The message uses the resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
