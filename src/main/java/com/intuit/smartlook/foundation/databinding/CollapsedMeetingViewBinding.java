/*
 * Wraps the collapsed meeting layout, whose CardView root is exposed both through getRoot() and as
 * collapsedView. inflate builds the layout, and bind wraps it without any child lookups.
 */
package com.intuit.smartlook.foundation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.intuit.smartlook.foundation.R;

public final class CollapsedMeetingViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final CardView collapsedView;

  private CollapsedMeetingViewBinding(@NonNull CardView rootView,
      @NonNull CardView collapsedView) {
    this.rootView = rootView;
    this.collapsedView = collapsedView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsedMeetingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollapsedMeetingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the CardView root as the return value, and the attach below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.collapsed_meeting_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollapsedMeetingViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The view is the root itself, so there is no id lookup and no missing-view error can occur. A
    // root that is not a CardView throws ClassCastException here.
    CardView collapsedView = (CardView) rootView;

    return new CollapsedMeetingViewBinding((CardView) rootView, collapsedView);
  }
}
