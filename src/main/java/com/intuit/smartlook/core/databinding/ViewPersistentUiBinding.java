/*
 * Holds typed references to the persistent call layout: an action button, a dismiss image, an
 * expert image and two text views. inflate builds the layout and passes its root to bind. bind
 * checks each child id in turn and throws at the first absent one; otherwise it constructs the
 * binding. The root also serves as persistentCallUi, so getRoot() and that field return the same
 * view.
 */
package com.intuit.smartlook.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.smartlook.core.R;

public final class ViewPersistentUiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatImageView dismissUi;

  @NonNull
  public final AppCompatImageView expertImage;

  @NonNull
  public final TextView meetingSubtitle;

  @NonNull
  public final TextView meetingTitle;

  /**
   * Same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout persistentCallUi;

  private ViewPersistentUiBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull AppCompatImageView dismissUi,
      @NonNull AppCompatImageView expertImage, @NonNull TextView meetingSubtitle,
      @NonNull TextView meetingTitle, @NonNull ConstraintLayout persistentCallUi) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.dismissUi = dismissUi;
    this.expertImage = expertImage;
    this.meetingSubtitle = meetingSubtitle;
    this.meetingTitle = meetingTitle;
    this.persistentCallUi = persistentCallUi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPersistentUiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPersistentUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's root as the return value instead of the parent, and attaching is
    // done below. That step calls addView on parent, so it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_persistent_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPersistentUiBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that child.
    int id;
    // If only meeting_title is absent, the four earlier lookups succeed, and id holds
    // R.id.meeting_title when the block is left.
    missingId: {
      id = R.id.action_button;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.dismiss_ui;
      AppCompatImageView dismissUi = ViewBindings.findChildViewById(rootView, id);
      if (dismissUi == null) {
        break missingId;
      }

      id = R.id.expert_image;
      AppCompatImageView expertImage = ViewBindings.findChildViewById(rootView, id);
      if (expertImage == null) {
        break missingId;
      }

      id = R.id.meeting_subtitle;
      TextView meetingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (meetingSubtitle == null) {
        break missingId;
      }

      id = R.id.meeting_title;
      TextView meetingTitle = ViewBindings.findChildViewById(rootView, id);
      if (meetingTitle == null) {
        break missingId;
      }

      // This view is taken from the root itself rather than searched for among the children. As a
      // result, a root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout persistentCallUi = (ConstraintLayout) rootView;

      return new ViewPersistentUiBinding((ConstraintLayout) rootView, actionButton, dismissUi,
          expertImage, meetingSubtitle, meetingTitle, persistentCallUi);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
