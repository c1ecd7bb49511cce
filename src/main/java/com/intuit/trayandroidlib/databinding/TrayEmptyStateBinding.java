/*
 * Wraps the tray_empty_state layout so its bell image, message text and ConstraintLayout root can
 * be used as typed fields. Both inflate overloads end in bind, and bind can also take a root
 * inflated elsewhere. It looks up each child by id, stops at the first one that is absent and
 * throws, and otherwise returns a holder whose references never change.
 */
package com.intuit.trayandroidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.trayandroidlib.R;

public final class TrayEmptyStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView emptyStateBell;

  @NonNull
  public final TextView emptyStateMessage;

  @NonNull
  public final ConstraintLayout trayMessageRoot;

  private TrayEmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView emptyStateBell, @NonNull TextView emptyStateMessage,
      @NonNull ConstraintLayout trayMessageRoot) {
    this.rootView = rootView;
    this.emptyStateBell = emptyStateBell;
    this.emptyStateMessage = emptyStateMessage;
    this.trayMessageRoot = trayMessageRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrayEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrayEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params for the root, and attaching happens
    // separately below. When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.tray_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrayEmptyStateBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // Views are checked in field order. If the bell is present but the message text is not, id
      // still holds R.id.emptyStateMessage when the block is left, and that is the id reported.
      id = R.id.emptyStateBell;
      AppCompatImageView emptyStateBell = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateBell == null) {
        break missingId;
      }

      id = R.id.emptyStateMessage;
      TextView emptyStateMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateMessage == null) {
        break missingId;
      }

      // The root itself is used here, so trayMessageRoot and getRoot() are the same object. A root
      // that is not a ConstraintLayout fails with ClassCastException.
      ConstraintLayout trayMessageRoot = (ConstraintLayout) rootView;

      return new TrayEmptyStateBinding((ConstraintLayout) rootView, emptyStateBell,
          emptyStateMessage, trayMessageRoot);
    }
    // getResourceName returns the package:type/entry form, so the message shows the id's name
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
