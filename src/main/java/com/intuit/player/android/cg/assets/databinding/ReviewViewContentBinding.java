/*
 * Binds the review_view_content layout, holding a form-info LinearLayout, a default-view
 * LinearLayout and a show/hide TextView under a ConstraintLayout root. The root is exposed twice:
 * through getRoot and as the public contentLayout field. Both inflate overloads end in bind, which
 * resolves the three children by id in a fixed order and throws NullPointerException naming the
 * first one missing.
 */
package com.intuit.player.android.cg.assets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.player.android.cg.assets.R;

public final class ReviewViewContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout allFormInfoLayout;

  /**
   * Same object as rootView; bind fills it from the root cast, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout defaultViewLayout;

  @NonNull
  public final TextView showHideContentTextView;

  private ReviewViewContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout allFormInfoLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull LinearLayout defaultViewLayout, @NonNull TextView showHideContentTextView) {
    this.rootView = rootView;
    this.allFormInfoLayout = allFormInfoLayout;
    this.contentLayout = contentLayout;
    this.defaultViewLayout = defaultViewLayout;
    this.showHideContentTextView = showHideContentTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewViewContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewViewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root because attaching is left to the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.review_view_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewViewContentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Checked first, so its name is reported if every child is absent.
      id = R.id.all_form_infoLayout;
      LinearLayout allFormInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (allFormInfoLayout == null) {
        break missingId;
      }

      // id is not updated in this step because the root itself is used; a root that is not a
      // ConstraintLayout throws ClassCastException here, before the later lookups run.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.default_view_layout;
      LinearLayout defaultViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultViewLayout == null) {
        break missingId;
      }

      // Found as a TextView; the view with this id must be a TextView, or the assignment throws
      // ClassCastException.
      id = R.id.show_hide_content_text_view;
      TextView showHideContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (showHideContentTextView == null) {
        break missingId;
      }

      return new ReviewViewContentBinding((ConstraintLayout) rootView, allFormInfoLayout,
          contentLayout, defaultViewLayout, showHideContentTextView);
    }
    // Reached only through a break, so id names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
