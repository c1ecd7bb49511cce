/*
 * Binds the confirmation-option link layout, a LinearLayout root with one styled label text view.
 * The inflate overloads produce the root view, and bind checks for the label by id. When the label
 * is not found, bind throws a NullPointerException that names the id.
 */
package com.intuit.spc.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.identity.custom.widget.TypeFacedTextView;
import com.intuit.spc.authorization.R;

public final class ViewConfirmationOptionLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved once in bind and held in a final field, so callers can set the label's text without
   * repeated lookups.
   */
  @NonNull
  public final TypeFacedTextView labelTextView;

  private ViewConfirmationOptionLinkBinding(@NonNull LinearLayout rootView,
      @NonNull TypeFacedTextView labelTextView) {
    this.rootView = rootView;
    this.labelTextView = labelTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConfirmationOptionLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConfirmationOptionLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_confirmation_option_link, parent, false);
    if (attachToParent) {
      // Attaching by hand after an unattached inflate matters because LayoutInflater.inflate
      // returns the parent, not the layout's root, when asked to attach. This way bind always
      // receives the root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConfirmationOptionLinkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.labelTextView;
      TypeFacedTextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      return new ViewConfirmationOptionLinkBinding((LinearLayout) rootView, labelTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
