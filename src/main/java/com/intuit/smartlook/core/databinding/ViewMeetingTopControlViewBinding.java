/*
 * Gives typed access to the top meeting controls: audio, maximize and minimize icons inside a
 * constraint layout root. bind finds them in that order and throws on the first one that is
 * absent. ViewMeetingControlViewBinding calls this bind on its top_controls child, so a failure
 * here aborts that outer binding.
 */
package com.intuit.smartlook.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.smartlook.core.R;

public final class ViewMeetingTopControlViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView audioButton;

  /**
   * The root itself, so this field and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout ltTopActionButtons;

  @NonNull
  public final AppCompatImageView maximizeButton;

  @NonNull
  public final AppCompatImageView minimizeButton;

  private ViewMeetingTopControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView audioButton, @NonNull ConstraintLayout ltTopActionButtons,
      @NonNull AppCompatImageView maximizeButton, @NonNull AppCompatImageView minimizeButton) {
    this.rootView = rootView;
    this.audioButton = audioButton;
    this.ltTopActionButtons = ltTopActionButtons;
    this.maximizeButton = maximizeButton;
    this.minimizeButton = minimizeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMeetingTopControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMeetingTopControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root, not the parent, reaches bind; with attachToParent true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.view_meeting_top_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMeetingTopControlViewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.audioButton;
      AppCompatImageView audioButton = ViewBindings.findChildViewById(rootView, id);
      if (audioButton == null) {
        break missingId;
      }

      // Taken between the audio and maximize lookups without a lookup of its own, so id is not
      // changed; a root that is not a constraint layout throws ClassCastException.
      ConstraintLayout ltTopActionButtons = (ConstraintLayout) rootView;

      id = R.id.maximizeButton;
      AppCompatImageView maximizeButton = ViewBindings.findChildViewById(rootView, id);
      if (maximizeButton == null) {
        break missingId;
      }

      id = R.id.minimizeButton;
      // A view with this ID that is not an AppCompatImageView fails the generic cast with
      // ClassCastException rather than the missing-view exception.
      AppCompatImageView minimizeButton = ViewBindings.findChildViewById(rootView, id);
      if (minimizeButton == null) {
        break missingId;
      }

      return new ViewMeetingTopControlViewBinding((ConstraintLayout) rootView, audioButton,
          ltTopActionButtons, maximizeButton, minimizeButton);
    }
    // id names the lookup that failed; for example, a layout lacking the minimize icon gives a
    // message ending in :id/minimizeButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
