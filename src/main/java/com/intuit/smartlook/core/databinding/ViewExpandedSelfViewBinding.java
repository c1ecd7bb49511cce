/*
 * Inflates the self-view layout and holds references to its root (also exposed as container), a
 * compose-based container view and a video render surface. It is built either directly through
 * inflate or, as an included layout, through bind called from ViewExpandedMeetingViewBinding.bind
 * with the include's root view.
 */
package com.intuit.smartlook.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.DefaultVideoRenderView;
import com.intuit.smartlook.core.R;
import com.intuit.smartlook.core.view.meetingview.compose.MeetingSelfViewContainerComposeView;

public final class ViewExpandedSelfViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind takes it from the root, not by lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MeetingSelfViewContainerComposeView selfComposeView;

  @NonNull
  public final DefaultVideoRenderView selfVideoSurface;

  private ViewExpandedSelfViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container,
      @NonNull MeetingSelfViewContainerComposeView selfComposeView,
      @NonNull DefaultVideoRenderView selfVideoSurface) {
    this.rootView = rootView;
    this.container = container;
    this.selfComposeView = selfComposeView;
    this.selfVideoSurface = selfVideoSurface;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpandedSelfViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExpandedSelfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. A true attachToParent then adds the root to parent, which must
    // not be null.
    View root = inflater.inflate(R.layout.view_expanded_self_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExpandedSelfViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes before any id is set. If the root is not a constraint layout, it throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The compose view is looked up before the video surface, so when both are absent the
      // message names selfComposeView.
      id = R.id.selfComposeView;
      MeetingSelfViewContainerComposeView selfComposeView = ViewBindings.findChildViewById(rootView, id);
      if (selfComposeView == null) {
        break missingId;
      }

      id = R.id.selfVideoSurface;
      DefaultVideoRenderView selfVideoSurface = ViewBindings.findChildViewById(rootView, id);
      if (selfVideoSurface == null) {
        break missingId;
      }

      return new ViewExpandedSelfViewBinding((ConstraintLayout) rootView, container, selfComposeView,
          selfVideoSurface);
    }
    // id holds whichever of the two lookups returned null. When reached through the meeting view's
    // bind, this error propagates out of that call unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
