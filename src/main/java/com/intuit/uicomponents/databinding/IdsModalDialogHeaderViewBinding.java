/*
 * Binds the modal dialog header layout, whose root is a FrameLayout, to typed fields for its close
 * button and inner layouts. Control runs from inflate to bind. bind resolves three children by ID
 * in a fixed order, reuses the root cast to FrameLayout as the outside layout, and returns the
 * binding or throws, naming the first ID it could not find. Fields are final and set once, so a
 * binding reflects the view tree as it was at bind time.
 */
package com.intuit.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.uicomponents.IDSButton;
import com.intuit.uicomponents.R;

public final class IdsModalDialogHeaderViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as IDSButton; if a view with this ID is of an incompatible class, the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final IDSButton modalDialogHeaderCloseButton;

  @NonNull
  public final FrameLayout modalDialogHeaderFrameLayout;

  @NonNull
  public final LinearLayout modalDialogHeaderLinearLayout;

  /**
   * Not looked up: bind sets it to the root, so this field and getRoot return the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout modalDialogHeaderOutSideLayout;

  private IdsModalDialogHeaderViewBinding(@NonNull FrameLayout rootView,
      @NonNull IDSButton modalDialogHeaderCloseButton,
      @NonNull FrameLayout modalDialogHeaderFrameLayout,
      @NonNull LinearLayout modalDialogHeaderLinearLayout,
      @NonNull FrameLayout modalDialogHeaderOutSideLayout) {
    this.rootView = rootView;
    this.modalDialogHeaderCloseButton = modalDialogHeaderCloseButton;
    this.modalDialogHeaderFrameLayout = modalDialogHeaderFrameLayout;
    this.modalDialogHeaderLinearLayout = modalDialogHeaderLinearLayout;
    this.modalDialogHeaderOutSideLayout = modalDialogHeaderOutSideLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdsModalDialogHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdsModalDialogHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only provides layout params, then attaches through addView
    // only when asked; attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.ids_modal_dialog_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdsModalDialogHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so that, after a break, it still holds the ID whose lookup
    // returned null; when several views are missing, this order decides which one is reported.
    missingId: {
      id = R.id.modalDialogHeaderCloseButton;
      IDSButton modalDialogHeaderCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (modalDialogHeaderCloseButton == null) {
        break missingId;
      }

      id = R.id.modalDialogHeaderFrameLayout;
      FrameLayout modalDialogHeaderFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (modalDialogHeaderFrameLayout == null) {
        break missingId;
      }

      id = R.id.modalDialogHeaderLinearLayout;
      LinearLayout modalDialogHeaderLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (modalDialogHeaderLinearLayout == null) {
        break missingId;
      }

      // This cast sits after the three lookups, so a root of the wrong class is reported as
      // ClassCastException only once every child has been found.
      FrameLayout modalDialogHeaderOutSideLayout = (FrameLayout) rootView;

      return new IdsModalDialogHeaderViewBinding((FrameLayout) rootView,
          modalDialogHeaderCloseButton, modalDialogHeaderFrameLayout,
          modalDialogHeaderLinearLayout, modalDialogHeaderOutSideLayout);
    }
    // Builds the message from the full resource name; for example, a missing close button gives
    // "Missing required view with ID: " plus that ID's package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
