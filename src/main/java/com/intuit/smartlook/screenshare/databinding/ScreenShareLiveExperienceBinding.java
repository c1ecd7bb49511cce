/*
 * Binds the live screen-share layout: inflate builds R.layout.screen_share_live_experience and
 * bind looks up the background, the three expert views, the SessionView and the ViewFlipper by id
 * under the root ConstraintLayout. The expert views are assigned to their own custom types, so a
 * view with a matching id but another class fails with ClassCastException. A missing child stops
 * binding with a NullPointerException naming the id, so callers get either a fully populated
 * binding or an exception.
 */
package com.intuit.smartlook.screenshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.smartlook.screenshare.R;
import com.intuit.smartlook.screenshare.view.collapsed.CollapsedExpertView;
import com.intuit.smartlook.screenshare.view.medium.MediumExpertView;
import com.intuit.smartlook.screenshare.view.minimized.MinimizedExpertView;

import net.selrofen.android.SessionView;

public final class ScreenShareLiveExperienceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final CollapsedExpertView collapsedExpertView;

  @NonNull
  public final SessionView glanceAgentViewer;

  @NonNull
  public final ConstraintLayout liveConstraintLayout;

  @NonNull
  public final MediumExpertView mediumExpertView;

  @NonNull
  public final MinimizedExpertView minimizedExpertView;

  @NonNull
  public final ViewFlipper viewFlipper;

  private ScreenShareLiveExperienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background, @NonNull CollapsedExpertView collapsedExpertView,
      @NonNull SessionView glanceAgentViewer, @NonNull ConstraintLayout liveConstraintLayout,
      @NonNull MediumExpertView mediumExpertView, @NonNull MinimizedExpertView minimizedExpertView,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.background = background;
    this.collapsedExpertView = collapsedExpertView;
    this.glanceAgentViewer = glanceAgentViewer;
    this.liveConstraintLayout = liveConstraintLayout;
    this.mediumExpertView = mediumExpertView;
    this.minimizedExpertView = minimizedExpertView;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenShareLiveExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenShareLiveExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent, since inflating with attach true would return
    // the parent rather than the layout root; the parent only supplies layout params, and the root
    // is attached below when requested.
    View root = inflater.inflate(R.layout.screen_share_live_experience, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenShareLiveExperienceBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    // A break from any lookup jumps past the return straight to the throw, carrying the id of the
    // first view that was absent.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.collapsedExpertView;
      CollapsedExpertView collapsedExpertView = ViewBindings.findChildViewById(rootView, id);
      if (collapsedExpertView == null) {
        break missingId;
      }

      id = R.id.glance_agent_viewer;
      SessionView glanceAgentViewer = ViewBindings.findChildViewById(rootView, id);
      if (glanceAgentViewer == null) {
        break missingId;
      }

      // liveConstraintLayout is the root itself rather than a child found by id, so it is the same
      // object getRoot() returns and needs no null check.
      ConstraintLayout liveConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.mediumExpertView;
      MediumExpertView mediumExpertView = ViewBindings.findChildViewById(rootView, id);
      if (mediumExpertView == null) {
        break missingId;
      }

      id = R.id.minimizedExpertView;
      MinimizedExpertView minimizedExpertView = ViewBindings.findChildViewById(rootView, id);
      if (minimizedExpertView == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The root argument and liveConstraintLayout come from the same cast, so a root that is not
      // a ConstraintLayout already fails with ClassCastException at the liveConstraintLayout line.
      return new ScreenShareLiveExperienceBinding((ConstraintLayout) rootView, background,
          collapsedExpertView, glanceAgentViewer, liveConstraintLayout, mediumExpertView,
          minimizedExpertView, viewFlipper);
    }
    // id holds the last lookup attempted, for example R.id.viewFlipper if only the flipper is
    // missing, and getResourceName turns it into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
