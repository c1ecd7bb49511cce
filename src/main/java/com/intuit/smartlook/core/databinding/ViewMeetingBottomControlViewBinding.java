/*
 * Gives typed access to the bottom meeting controls: end-call, mute and screen-share icons inside
 * a constraint layout root. bind looks up the three icons in that order, and it is also called by
 * ViewMeetingControlViewBinding on its bottom_controls child, so a missing icon here fails that
 * outer binding too.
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

public final class ViewMeetingBottomControlViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivEndCall;

  @NonNull
  public final AppCompatImageView ivMuteIcon;

  @NonNull
  public final AppCompatImageView ivScreenShareIcon;

  /**
   * Not a child lookup: bind passes the root itself, so this is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout ltBottomActionButtons;

  private ViewMeetingBottomControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivEndCall, @NonNull AppCompatImageView ivMuteIcon,
      @NonNull AppCompatImageView ivScreenShareIcon,
      @NonNull ConstraintLayout ltBottomActionButtons) {
    this.rootView = rootView;
    this.ivEndCall = ivEndCall;
    this.ivMuteIcon = ivMuteIcon;
    this.ivScreenShareIcon = ivScreenShareIcon;
    this.ltBottomActionButtons = ltBottomActionButtons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMeetingBottomControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMeetingBottomControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets this layout's root and not the parent; attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_meeting_bottom_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMeetingBottomControlViewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivEndCall;
      // The generic lookup casts the found view to AppCompatImageView, so an ID reused for another
      // class throws ClassCastException.
      AppCompatImageView ivEndCall = ViewBindings.findChildViewById(rootView, id);
      if (ivEndCall == null) {
        break missingId;
      }

      id = R.id.ivMuteIcon;
      AppCompatImageView ivMuteIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMuteIcon == null) {
        break missingId;
      }

      id = R.id.ivScreenShareIcon;
      AppCompatImageView ivScreenShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenShareIcon == null) {
        break missingId;
      }

      // id is left at the screen-share ID here, which has no effect because no break follows
      // before the constructor call.
      ConstraintLayout ltBottomActionButtons = (ConstraintLayout) rootView;

      return new ViewMeetingBottomControlViewBinding((ConstraintLayout) rootView, ivEndCall,
          ivMuteIcon, ivScreenShareIcon, ltBottomActionButtons);
    }
    // Names the first absent icon; for example, a layout without the end-call icon gives a message
    // ending in :id/ivEndCall.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
