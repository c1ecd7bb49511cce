/*
 * Binds the side sheet layout, whose root is a CoordinatorLayout, and exposes its content
 * container and scrim as fields. inflate creates the layout and hands its root to bind. bind finds
 * the two children by ID, uses the cast root as the coordinator field, and otherwise throws,
 * naming the first missing ID.
 */
package com.intuit.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.uicomponents.R;

public final class IdsSideSheetViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout idsSideSheetContentContainer;

  /**
   * This is the root itself, not a looked-up child, so it is identical to what getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout idsSideSheetCoordinatorLayout;

  @NonNull
  public final View idsSideSheetScrim;

  private IdsSideSheetViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout idsSideSheetContentContainer,
      @NonNull CoordinatorLayout idsSideSheetCoordinatorLayout, @NonNull View idsSideSheetScrim) {
    this.rootView = rootView;
    this.idsSideSheetContentContainer = idsSideSheetContentContainer;
    this.idsSideSheetCoordinatorLayout = idsSideSheetCoordinatorLayout;
    this.idsSideSheetScrim = idsSideSheetScrim;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdsSideSheetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdsSideSheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only contributes layout params; addView below runs only
    // for a true attachToParent, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.ids_side_sheet_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdsSideSheetViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup and not at the cast, so a missing scrim still reports the
    // scrim's ID rather than the container's.
    missingId: {
      id = R.id.idsSideSheetContentContainer;
      FrameLayout idsSideSheetContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (idsSideSheetContentContainer == null) {
        break missingId;
      }

      // A root of another class throws ClassCastException here, before the scrim is looked up.
      CoordinatorLayout idsSideSheetCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.idsSideSheetScrim;
      View idsSideSheetScrim = ViewBindings.findChildViewById(rootView, id);
      if (idsSideSheetScrim == null) {
        break missingId;
      }

      return new IdsSideSheetViewBinding((CoordinatorLayout) rootView,
          idsSideSheetContentContainer, idsSideSheetCoordinatorLayout, idsSideSheetScrim);
    }
    // Turns the failing ID into its full package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
