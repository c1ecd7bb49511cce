/*
 * Keeps references to the views of the modal dialog call-to-action layout, whose root is a
 * LinearLayout. inflate creates the layout, attaches it only when asked, and passes the root to
 * bind. bind looks up the button layout and the divider by ID, reuses the cast root as the layout
 * field, and otherwise throws, naming the first ID it could not find.
 */
package com.intuit.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.uicomponents.R;

public final class IdsModalDialogCtaViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout modalDialogCtaButtonLayout;

  @NonNull
  public final View modalDialogCtaDivider;

  /**
   * Refers to the root itself rather than a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout modalDialogCtaLayout;

  private IdsModalDialogCtaViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout modalDialogCtaButtonLayout, @NonNull View modalDialogCtaDivider,
      @NonNull LinearLayout modalDialogCtaLayout) {
    this.rootView = rootView;
    this.modalDialogCtaButtonLayout = modalDialogCtaButtonLayout;
    this.modalDialogCtaDivider = modalDialogCtaDivider;
    this.modalDialogCtaLayout = modalDialogCtaLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdsModalDialogCtaViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdsModalDialogCtaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that parent only shapes the layout params; a true attachToParent needs
    // a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.ids_modal_dialog_cta_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdsModalDialogCtaViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the exception below names exactly the view that was
    // missing; for example, if the button layout is found but the divider is not, the divider's ID
    // is reported.
    missingId: {
      id = R.id.modalDialogCtaButtonLayout;
      LinearLayout modalDialogCtaButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (modalDialogCtaButtonLayout == null) {
        break missingId;
      }

      id = R.id.modalDialogCtaDivider;
      View modalDialogCtaDivider = ViewBindings.findChildViewById(rootView, id);
      if (modalDialogCtaDivider == null) {
        break missingId;
      }

      // Runs only after both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view exception.
      LinearLayout modalDialogCtaLayout = (LinearLayout) rootView;

      return new IdsModalDialogCtaViewBinding((LinearLayout) rootView, modalDialogCtaButtonLayout,
          modalDialogCtaDivider, modalDialogCtaLayout);
    }
    // The message carries the full package:type/entry resource name of the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
