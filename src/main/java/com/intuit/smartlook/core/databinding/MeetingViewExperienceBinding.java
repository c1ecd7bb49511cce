/*
 * Inflates the meeting experience layout and holds typed references to its root and the views
 * under it: an annotation canvas, a view flipper, and four meeting views named collapsed,
 * expanded, medium and minimized. inflate builds the tree and passes the root to bind. bind finds
 * each child by ID, takes ltRoot from the root itself, and either builds the holder or throws an
 * error naming the first ID that is absent. Only references are held; choosing which meeting view
 * to show is left to the code that uses this holder.
 */
package com.intuit.smartlook.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.smartlook.core.R;
import com.intuit.smartlook.core.view.meetingview.ScreenshareAnnotationView;
import com.intuit.smartlook.core.view.meetingview.collapsed.CollapsedMeetingView;
import com.intuit.smartlook.core.view.meetingview.expanded.ExpandedMeetingView;
import com.intuit.smartlook.core.view.meetingview.medium.MediumMeetingView;
import com.intuit.smartlook.core.view.meetingview.minimized.MinimizedMeetingView;

public final class MeetingViewExperienceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScreenshareAnnotationView annotationCanvas;

  @NonNull
  public final CollapsedMeetingView collapsedMeetingView;

  @NonNull
  public final ExpandedMeetingView expandedMeetingView;

  /**
   * Same object as rootView. The root carries this name, so it is exposed twice.
   */
  @NonNull
  public final ConstraintLayout ltRoot;

  @NonNull
  public final MediumMeetingView mediumMeetingView;

  @NonNull
  public final ViewFlipper meetingFlipper;

  @NonNull
  public final MinimizedMeetingView minimizedMeetingView;

  private MeetingViewExperienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScreenshareAnnotationView annotationCanvas,
      @NonNull CollapsedMeetingView collapsedMeetingView,
      @NonNull ExpandedMeetingView expandedMeetingView, @NonNull ConstraintLayout ltRoot,
      @NonNull MediumMeetingView mediumMeetingView, @NonNull ViewFlipper meetingFlipper,
      @NonNull MinimizedMeetingView minimizedMeetingView) {
    this.rootView = rootView;
    this.annotationCanvas = annotationCanvas;
    this.collapsedMeetingView = collapsedMeetingView;
    this.expandedMeetingView = expandedMeetingView;
    this.ltRoot = ltRoot;
    this.mediumMeetingView = mediumMeetingView;
    this.meetingFlipper = meetingFlipper;
    this.minimizedMeetingView = minimizedMeetingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingViewExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingViewExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens through addView, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.meeting_view_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingViewExperienceBinding bind(@NonNull View rootView) {
    int id;
    // IDs are tried in field order: annotationCanvas, collapsedMeetingView, expandedMeetingView,
    // mediumMeetingView, meetingFlipper, minimizedMeetingView. If both the medium and minimized
    // views are missing, the error names only mediumMeetingView.
    missingId: {
      id = R.id.annotationCanvas;
      ScreenshareAnnotationView annotationCanvas = ViewBindings.findChildViewById(rootView, id);
      if (annotationCanvas == null) {
        break missingId;
      }

      id = R.id.collapsedMeetingView;
      CollapsedMeetingView collapsedMeetingView = ViewBindings.findChildViewById(rootView, id);
      if (collapsedMeetingView == null) {
        break missingId;
      }

      id = R.id.expandedMeetingView;
      ExpandedMeetingView expandedMeetingView = ViewBindings.findChildViewById(rootView, id);
      if (expandedMeetingView == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, and id is left unchanged. A root of the wrong
      // class therefore throws ClassCastException instead of the missing-view error.
      ConstraintLayout ltRoot = (ConstraintLayout) rootView;

      id = R.id.mediumMeetingView;
      MediumMeetingView mediumMeetingView = ViewBindings.findChildViewById(rootView, id);
      if (mediumMeetingView == null) {
        break missingId;
      }

      id = R.id.meetingFlipper;
      ViewFlipper meetingFlipper = ViewBindings.findChildViewById(rootView, id);
      if (meetingFlipper == null) {
        break missingId;
      }

      id = R.id.minimizedMeetingView;
      MinimizedMeetingView minimizedMeetingView = ViewBindings.findChildViewById(rootView, id);
      if (minimizedMeetingView == null) {
        break missingId;
      }

      return new MeetingViewExperienceBinding((ConstraintLayout) rootView, annotationCanvas,
          collapsedMeetingView, expandedMeetingView, ltRoot, mediumMeetingView, meetingFlipper,
          minimizedMeetingView);
    }
    // Resolves the ID left in id by the failed lookup into its resource name, then throws
    // NullPointerException with that name appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
