/*
 * Binds the page-message layout: a ConstraintLayout root containing a badge, a close control
 * button, and title and description slots. The inflate overloads create the view detached,
 * optionally attach it to parent, and pass it to bind. bind finds the four children beneath the
 * root in order and builds the binding. The pageMessageContainer field is the root itself, the
 * same object getRoot returns.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.android.cgDesignSystemsAndroid.components.R;
import com.intuit.android.cgDesignSystemsAndroid.components.badge.CGDSBadge;
import com.intuit.android.cgDesignSystemsAndroid.components.controlbutton.CGDSControlButton;

public final class CgdsPageMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CGDSBadge pageMessageBadge;

  @NonNull
  public final CGDSControlButton pageMessageCloseButton;

  /**
   * Same instance as rootView; bind passes its cast root for both constructor arguments.
   */
  @NonNull
  public final ConstraintLayout pageMessageContainer;

  @NonNull
  public final FrameLayout pageMessageDescription;

  @NonNull
  public final FrameLayout pageMessageTitle;

  private CgdsPageMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CGDSBadge pageMessageBadge, @NonNull CGDSControlButton pageMessageCloseButton,
      @NonNull ConstraintLayout pageMessageContainer,
      @NonNull FrameLayout pageMessageDescription, @NonNull FrameLayout pageMessageTitle) {
    this.rootView = rootView;
    this.pageMessageBadge = pageMessageBadge;
    this.pageMessageCloseButton = pageMessageCloseButton;
    this.pageMessageContainer = pageMessageContainer;
    this.pageMessageDescription = pageMessageDescription;
    this.pageMessageTitle = pageMessageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CgdsPageMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CgdsPageMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; addView does the attaching, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.cgds_page_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CgdsPageMessageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.page_message_badge;
      // Both custom widget types are enforced by the typed assignment, so a different view class
      // under this id throws ClassCastException instead of the missing-view message.
      CGDSBadge pageMessageBadge = ViewBindings.findChildViewById(rootView, id);
      if (pageMessageBadge == null) {
        break missingId;
      }

      id = R.id.page_message_close_button;
      CGDSControlButton pageMessageCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (pageMessageCloseButton == null) {
        break missingId;
      }

      // The root cast sits between lookups. A missing badge or close button is reported before a
      // wrong root type, but a wrong root type wins over a missing description or title.
      ConstraintLayout view = (ConstraintLayout) rootView;

      id = R.id.page_message_description;
      FrameLayout pageMessageDescription = ViewBindings.findChildViewById(rootView, id);
      if (pageMessageDescription == null) {
        break missingId;
      }

      id = R.id.page_message_title;
      FrameLayout pageMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageMessageTitle == null) {
        break missingId;
      }

      return new CgdsPageMessageBinding((ConstraintLayout) rootView, pageMessageBadge,
          pageMessageCloseButton, view, pageMessageDescription, pageMessageTitle);
    }
    // Example: a layout lacking only page_message_title leaves id set to R.id.page_message_title,
    // which getResourceName expands for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
