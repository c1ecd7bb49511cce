/*
 * Inflates the expanded meeting layout and holds references to its root, a compose-based control
 * view, and a nested binding for the included self-view layout. bind looks up the control view and
 * takes parentView from the root itself. It then finds the include's root by ID and hands it to
 * ViewExpandedSelfViewBinding.bind to resolve the inner views.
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

import com.intuit.smartlook.core.R;
import com.intuit.smartlook.core.view.meetingview.compose.MeetingControlsExpandedComposeView;

public final class ViewExpandedMeetingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MeetingControlsExpandedComposeView controlView;

  /**
   * Same object as rootView. bind takes it from the root, not by lookup.
   */
  @NonNull
  public final ConstraintLayout parentView;

  /**
   * Includes
   */
  @NonNull
  public final ViewExpandedSelfViewBinding selfView;

  private ViewExpandedMeetingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MeetingControlsExpandedComposeView controlView,
      @NonNull ConstraintLayout parentView, @NonNull ViewExpandedSelfViewBinding selfView) {
    this.rootView = rootView;
    this.controlView = controlView;
    this.parentView = parentView;
    this.selfView = selfView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpandedMeetingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExpandedMeetingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_expanded_meeting_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExpandedMeetingViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.control_view;
      MeetingControlsExpandedComposeView controlView = ViewBindings.findChildViewById(rootView, id);
      if (controlView == null) {
        break missingId;
      }

      // The cast sits between lookups and leaves id untouched. A root of another class throws
      // ClassCastException, not the missing-view error.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      id = R.id.self_view;
      // Found as a plain View because it is the root of the included layout. Its children are
      // resolved by the nested bind below, not here.
      View selfView = ViewBindings.findChildViewById(rootView, id);
      if (selfView == null) {
        break missingId;
      }
      // If the included layout lacks one of its own children, the nested bind throws its own
      // missing-view error naming that inner ID. In that case this method never reaches its own
      // error path.
      ViewExpandedSelfViewBinding binding_selfView = ViewExpandedSelfViewBinding.bind(selfView);

      return new ViewExpandedMeetingViewBinding((ConstraintLayout) rootView, controlView,
          parentView, binding_selfView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
