/*
 * Inflates the feedback pill layout, whose whole tree is a single chip, and exposes that chip as
 * both the root and feedbackChip.
 */
package com.intuit.smartlook.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.intuit.smartlook.core.R;

import java.util.Objects;

public final class FeedbackPillBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip feedbackChip;

  private FeedbackPillBinding(@NonNull Chip rootView, @NonNull Chip feedbackChip) {
    this.rootView = rootView;
    this.feedbackChip = feedbackChip;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackPillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackPillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feedback_pill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackPillBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView. There are no
    // child IDs to check, so this is the only missing-view failure.
    Objects.requireNonNull(rootView, "rootView");

    // The chip field is the root itself, so both fields refer to one object. A root of another
    // class throws ClassCastException.
    Chip feedbackChip = (Chip) rootView;

    return new FeedbackPillBinding((Chip) rootView, feedbackChip);
  }
}
