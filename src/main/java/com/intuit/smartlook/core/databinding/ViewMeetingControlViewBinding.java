/*
 * Gives typed access to the meeting control panel, a constraint layout root holding a bottom and a
 * top control panel, each exposed as its own nested binding. bind finds bottom_controls and binds
 * it, then finds and binds top_controls. Each nested bind checks its own children and throws on
 * the first one missing, so a fault inside either panel aborts this binding.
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

public final class ViewMeetingControlViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built from the bottom_controls child by the nested binding's bind, not from a separate
   * inflation.
   */
  @NonNull
  public final ViewMeetingBottomControlViewBinding bottomControls;

  /**
   * Same object as rootView, since bind uses the root for both.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final ViewMeetingTopControlViewBinding topControls;

  private ViewMeetingControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewMeetingBottomControlViewBinding bottomControls,
      @NonNull ConstraintLayout parentView, @NonNull ViewMeetingTopControlViewBinding topControls) {
    this.rootView = rootView;
    this.bottomControls = bottomControls;
    this.parentView = parentView;
    this.topControls = topControls;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMeetingControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMeetingControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives this layout's root; attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.view_meeting_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMeetingControlViewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_controls;
      View bottomControls = ViewBindings.findChildViewById(rootView, id);
      if (bottomControls == null) {
        break missingId;
      }
      // Runs before top_controls is looked up, so a fault in the bottom panel is reported first
      // even if the top panel is also absent.
      ViewMeetingBottomControlViewBinding binding_bottomControls = ViewMeetingBottomControlViewBinding.bind(bottomControls);

      ConstraintLayout parentView = (ConstraintLayout) rootView;

      id = R.id.top_controls;
      View topControls = ViewBindings.findChildViewById(rootView, id);
      if (topControls == null) {
        break missingId;
      }
      ViewMeetingTopControlViewBinding binding_topControls = ViewMeetingTopControlViewBinding.bind(topControls);

      return new ViewMeetingControlViewBinding((ConstraintLayout) rootView,
          binding_bottomControls, parentView, binding_topControls);
    }
    // Only the two direct child IDs can reach here; views missing inside the panels throw from the
    // nested bind calls instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
