/*
 * Gives typed access to the medium-size meeting layout: a constraint layout root with a hold
 * indicator and text, two video render surfaces, a card, a placeholder image and a nested control
 * panel. bind checks each ID in turn, and for control_view it hands the found view to
 * ViewMeetingControlViewBinding.bind, which in turn binds its own bottom and top control panels. A
 * single bind call therefore validates three layout levels, and a missing view at any level aborts
 * the whole binding with an exception.
 */
package com.intuit.smartlook.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.DefaultVideoRenderView;
import com.intuit.smartlook.core.R;

public final class ViewMediumMeetingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view; its views are reached through it, and its root is the
   * control_view child.
   */
  @NonNull
  public final ViewMeetingControlViewBinding controlView;

  @NonNull
  public final View holdBgIndicator;

  @NonNull
  public final TextView holdText;

  @NonNull
  public final DefaultVideoRenderView mediumAttendeeVideoSurface;

  @NonNull
  public final CardView minimizedAttendeeVideoCV;

  @NonNull
  public final DefaultVideoRenderView minimizedSelfVideoSurface;

  /**
   * Same object as rootView; bind uses the root itself for both.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final AppCompatImageView videoPlaceholder;

  private ViewMediumMeetingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewMeetingControlViewBinding controlView, @NonNull View holdBgIndicator,
      @NonNull TextView holdText, @NonNull DefaultVideoRenderView mediumAttendeeVideoSurface,
      @NonNull CardView minimizedAttendeeVideoCV,
      @NonNull DefaultVideoRenderView minimizedSelfVideoSurface,
      @NonNull ConstraintLayout parentView, @NonNull AppCompatImageView videoPlaceholder) {
    this.rootView = rootView;
    this.controlView = controlView;
    this.holdBgIndicator = holdBgIndicator;
    this.holdText = holdText;
    this.mediumAttendeeVideoSurface = mediumAttendeeVideoSurface;
    this.minimizedAttendeeVideoCV = minimizedAttendeeVideoCV;
    this.minimizedSelfVideoSurface = minimizedSelfVideoSurface;
    this.parentView = parentView;
    this.videoPlaceholder = videoPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMediumMeetingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMediumMeetingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives this layout's root; with attachToParent true the parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.view_medium_meeting_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMediumMeetingViewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.control_view;
      View controlView = ViewBindings.findChildViewById(rootView, id);
      if (controlView == null) {
        break missingId;
      }
      // Binding the nested panel here means that a view missing inside it throws from the inner
      // bind, naming the inner ID, before the remaining outer lookups run.
      ViewMeetingControlViewBinding binding_controlView = ViewMeetingControlViewBinding.bind(controlView);

      id = R.id.hold_bg_indicator;
      View holdBgIndicator = ViewBindings.findChildViewById(rootView, id);
      if (holdBgIndicator == null) {
        break missingId;
      }

      id = R.id.hold_text;
      TextView holdText = ViewBindings.findChildViewById(rootView, id);
      if (holdText == null) {
        break missingId;
      }

      id = R.id.mediumAttendeeVideoSurface;
      // A view found under this ID but of a different class throws ClassCastException from the
      // generic lookup instead of the missing-view exception.
      DefaultVideoRenderView mediumAttendeeVideoSurface = ViewBindings.findChildViewById(rootView, id);
      if (mediumAttendeeVideoSurface == null) {
        break missingId;
      }

      id = R.id.minimizedAttendeeVideoCV;
      CardView minimizedAttendeeVideoCV = ViewBindings.findChildViewById(rootView, id);
      if (minimizedAttendeeVideoCV == null) {
        break missingId;
      }

      id = R.id.minimizedSelfVideoSurface;
      DefaultVideoRenderView minimizedSelfVideoSurface = ViewBindings.findChildViewById(rootView, id);
      if (minimizedSelfVideoSurface == null) {
        break missingId;
      }

      // No lookup for the root, so id is not updated here; a root that is not a constraint layout
      // throws ClassCastException.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      id = R.id.videoPlaceholder;
      AppCompatImageView videoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (videoPlaceholder == null) {
        break missingId;
      }

      return new ViewMediumMeetingViewBinding((ConstraintLayout) rootView, binding_controlView,
          holdBgIndicator, holdText, mediumAttendeeVideoSurface, minimizedAttendeeVideoCV,
          minimizedSelfVideoSurface, parentView, videoPlaceholder);
    }
    // Reached only by a break, with id naming the failed lookup; for example, a layout lacking the
    // placeholder gives a message ending in :id/videoPlaceholder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
