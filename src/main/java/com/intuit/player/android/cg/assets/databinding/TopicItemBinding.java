/*
 * Binds one topic item: a ConstraintLayout root with a description FrameLayout, a guideline, and
 * two LinearLayouts for actions and the label. bind looks up description, guideline, topic_actions
 * and topic_label in that order and throws naming the first missing one. topicItemRoot is the root
 * itself, so it and getRoot() return the same object.
 */
package com.intuit.player.android.cg.assets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.player.android.cg.assets.R;

public final class TopicItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout description;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout topicActions;

  /**
   * Taken by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout topicItemRoot;

  @NonNull
  public final LinearLayout topicLabel;

  /**
   * All arguments are non-null, because bind throws before reaching this constructor if any lookup
   * fails.
   */
  private TopicItemBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout description,
      @NonNull Guideline guideline, @NonNull LinearLayout topicActions,
      @NonNull ConstraintLayout topicItemRoot, @NonNull LinearLayout topicLabel) {
    this.rootView = rootView;
    this.description = description;
    this.guideline = guideline;
    this.topicActions = topicActions;
    this.topicItemRoot = topicItemRoot;
    this.topicLabel = topicLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the inflater returns the item root. Attaching follows only when
    // asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicItemBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource that was not found.
    int id;
    missingId: {
      id = R.id.description;
      FrameLayout description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.topic_actions;
      LinearLayout topicActions = ViewBindings.findChildViewById(rootView, id);
      if (topicActions == null) {
        break missingId;
      }

      // This cast sits between lookups and does not change id, so a ClassCastException here
      // happens before topic_label is searched.
      ConstraintLayout topicItemRoot = (ConstraintLayout) rootView;

      id = R.id.topic_label;
      // Example: if actions are present but the label is missing, id was reset to R.id.topic_label
      // just above, so the message names topic_label.
      LinearLayout topicLabel = ViewBindings.findChildViewById(rootView, id);
      if (topicLabel == null) {
        break missingId;
      }

      return new TopicItemBinding((ConstraintLayout) rootView, description, guideline, topicActions,
          topicItemRoot, topicLabel);
    }
    // Only reached through a break. getResourceName turns the id into the package:type/entry text
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
