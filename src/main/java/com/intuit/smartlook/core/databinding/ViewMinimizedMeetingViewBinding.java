/*
 * Gives typed access to the minimized meeting layout: a constraint layout root holding a controls
 * view, an attendee video render surface, a layout guideline and a card. Unlike the medium layout,
 * the controls here are a single MinimizedViewControlsCompose view found by ID and not a nested
 * binding, so bind checks only this layout's own children. Lookups run in a fixed order, and the
 * first one missing ends binding with an exception.
 */
package com.intuit.smartlook.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.DefaultVideoRenderView;
import com.intuit.smartlook.core.R;
import com.intuit.smartlook.core.view.meetingview.compose.MinimizedViewControlsCompose;

public final class ViewMinimizedMeetingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MinimizedViewControlsCompose controlView;

  /**
   * Holds the root view itself, the same object getRoot returns, and not a looked-up child.
   */
  @NonNull
  public final ConstraintLayout minimizedAttendeeVideoCV;

  @NonNull
  public final DefaultVideoRenderView minimizedAttendeeVideoSurface;

  @NonNull
  public final Guideline titleTextStartGuideline;

  @NonNull
  public final CardView videoView;

  private ViewMinimizedMeetingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MinimizedViewControlsCompose controlView,
      @NonNull ConstraintLayout minimizedAttendeeVideoCV,
      @NonNull DefaultVideoRenderView minimizedAttendeeVideoSurface,
      @NonNull Guideline titleTextStartGuideline, @NonNull CardView videoView) {
    this.rootView = rootView;
    this.controlView = controlView;
    this.minimizedAttendeeVideoCV = minimizedAttendeeVideoCV;
    this.minimizedAttendeeVideoSurface = minimizedAttendeeVideoSurface;
    this.titleTextStartGuideline = titleTextStartGuideline;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMinimizedMeetingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMinimizedMeetingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives this layout's root; attaching then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_minimized_meeting_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMinimizedMeetingViewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.control_view;
      // Uses the same control_view ID as the medium layout, but here the view is cast directly to
      // MinimizedViewControlsCompose; another class under this ID throws ClassCastException.
      MinimizedViewControlsCompose controlView = ViewBindings.findChildViewById(rootView, id);
      if (controlView == null) {
        break missingId;
      }

      // Uses the root with no lookup, so id keeps the control_view value until the next
      // assignment; a root that is not a constraint layout throws ClassCastException.
      ConstraintLayout minimizedAttendeeVideoCV = (ConstraintLayout) rootView;

      id = R.id.minimizedAttendeeVideoSurface;
      DefaultVideoRenderView minimizedAttendeeVideoSurface = ViewBindings.findChildViewById(rootView, id);
      if (minimizedAttendeeVideoSurface == null) {
        break missingId;
      }

      id = R.id.title_text_start_guideline;
      // The guideline is required like the visible views, so a layout without it fails binding.
      Guideline titleTextStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (titleTextStartGuideline == null) {
        break missingId;
      }

      id = R.id.video_view;
      CardView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ViewMinimizedMeetingViewBinding((ConstraintLayout) rootView, controlView,
          minimizedAttendeeVideoCV, minimizedAttendeeVideoSurface, titleTextStartGuideline,
          videoView);
    }
    // Reached only through a break; for example, a layout without the card gives a message ending
    // in :id/video_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
