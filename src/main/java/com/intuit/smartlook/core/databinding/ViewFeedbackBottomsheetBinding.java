/*
 * Gives typed access to the views of the feedback sheet layout: a scroll view root with a text
 * area, a chip row, close, like and dislike icons, a submit button, a title and a subtitle. Both
 * inflate overloads build the layout and pass its root to bind, which looks up each child by ID in
 * a fixed order and stops at the first one that is absent. Every field is final and set once by
 * the private constructor, so a layout that drops or renames one of these IDs fails at bind time
 * rather than leaving a null field.
 */
package com.intuit.smartlook.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.intuit.smartlook.core.R;

public final class ViewFeedbackBottomsheetBinding implements ViewBinding {
  /**
   * Same object as feedbackBottomsheet, since bind casts the one root view for both.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatEditText feedbackArea;

  @NonNull
  public final ScrollView feedbackBottomsheet;

  @NonNull
  public final FlexboxLayout feedbackChipGroup;

  @NonNull
  public final AppCompatImageView feedbackCloseIcon;

  @NonNull
  public final AppCompatImageView feedbackDislikeIcon;

  @NonNull
  public final AppCompatImageView feedbackLikeIcon;

  @NonNull
  public final AppCompatButton feedbackSubmit;

  @NonNull
  public final TextView feedbackSubtitle;

  @NonNull
  public final TextView feedbackTitle;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ViewFeedbackBottomsheetBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatEditText feedbackArea, @NonNull ScrollView feedbackBottomsheet,
      @NonNull FlexboxLayout feedbackChipGroup, @NonNull AppCompatImageView feedbackCloseIcon,
      @NonNull AppCompatImageView feedbackDislikeIcon,
      @NonNull AppCompatImageView feedbackLikeIcon, @NonNull AppCompatButton feedbackSubmit,
      @NonNull TextView feedbackSubtitle, @NonNull TextView feedbackTitle) {
    this.rootView = rootView;
    this.feedbackArea = feedbackArea;
    this.feedbackBottomsheet = feedbackBottomsheet;
    this.feedbackChipGroup = feedbackChipGroup;
    this.feedbackCloseIcon = feedbackCloseIcon;
    this.feedbackDislikeIcon = feedbackDislikeIcon;
    this.feedbackLikeIcon = feedbackLikeIcon;
    this.feedbackSubmit = feedbackSubmit;
    this.feedbackSubtitle = feedbackSubtitle;
    this.feedbackTitle = feedbackTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedbackBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedbackBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when asked to attach, because LayoutInflater would otherwise
    // return the parent and not the layout root that bind needs; the parent still supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.view_feedback_bottomsheet, parent, false);
    // Calls addView on parent directly, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedbackBottomsheetBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.feedback_area;
      // The generic lookup casts to the declared type, so a view with this ID but another class
      // throws ClassCastException instead of taking the missing-view path.
      AppCompatEditText feedbackArea = ViewBindings.findChildViewById(rootView, id);
      if (feedbackArea == null) {
        break missingId;
      }

      // Taken from the root itself with no lookup, so id keeps its last value; a root that is not
      // a scroll view throws ClassCastException here.
      ScrollView feedbackBottomsheet = (ScrollView) rootView;

      id = R.id.feedback_chip_group;
      FlexboxLayout feedbackChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (feedbackChipGroup == null) {
        break missingId;
      }

      id = R.id.feedback_close_icon;
      AppCompatImageView feedbackCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCloseIcon == null) {
        break missingId;
      }

      id = R.id.feedback_dislike_icon;
      AppCompatImageView feedbackDislikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDislikeIcon == null) {
        break missingId;
      }

      id = R.id.feedback_like_icon;
      AppCompatImageView feedbackLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLikeIcon == null) {
        break missingId;
      }

      id = R.id.feedback_submit;
      AppCompatButton feedbackSubmit = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSubmit == null) {
        break missingId;
      }

      id = R.id.feedback_subtitle;
      TextView feedbackSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSubtitle == null) {
        break missingId;
      }

      id = R.id.feedback_title;
      TextView feedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitle == null) {
        break missingId;
      }

      return new ViewFeedbackBottomsheetBinding((ScrollView) rootView, feedbackArea,
          feedbackBottomsheet, feedbackChipGroup, feedbackCloseIcon, feedbackDislikeIcon,
          feedbackLikeIcon, feedbackSubmit, feedbackSubtitle, feedbackTitle);
    }
    // Builds the message from the full resource name in package:type/entry form, so a layout
    // without the title view gives a message ending in :id/feedback_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
