/*
 * Binds one error row of an identity form. The LinearLayout root, also exposed as
 * mfaIdentityFormFieldErrorTableRow, holds a TypeFacedTextView for the error text. inflate builds
 * the row and passes its root to bind, which finds the text view by id. If the text view is
 * absent, a NullPointerException names its resource; otherwise the root and text view are returned
 * together in an immutable holder.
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

public final class MfaIdentityFormFieldErrorTableRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView; both come from one cast in bind.
   */
  @NonNull
  public final LinearLayout mfaIdentityFormFieldErrorTableRow;

  @NonNull
  public final TypeFacedTextView mfaIdentityFormFieldErrorTextView;

  private MfaIdentityFormFieldErrorTableRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mfaIdentityFormFieldErrorTableRow,
      @NonNull TypeFacedTextView mfaIdentityFormFieldErrorTextView) {
    this.rootView = rootView;
    this.mfaIdentityFormFieldErrorTableRow = mfaIdentityFormFieldErrorTableRow;
    this.mfaIdentityFormFieldErrorTextView = mfaIdentityFormFieldErrorTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MfaIdentityFormFieldErrorTableRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MfaIdentityFormFieldErrorTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used to create the row's layout params without attaching it. When attachToParent
    // is true the row is then added, which requires a non-null parent.
    View root = inflater.inflate(R.layout.mfa_identity_form_field_error_table_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MfaIdentityFormFieldErrorTableRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The root cast comes first, so a root of another view type throws a ClassCastException and
      // the missing-id path is never reached.
      LinearLayout mfaIdentityFormFieldErrorTableRow = (LinearLayout) rootView;

      id = R.id.mfa_identity_form_field_error_text_view;
      TypeFacedTextView mfaIdentityFormFieldErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (mfaIdentityFormFieldErrorTextView == null) {
        break missingId;
      }

      return new MfaIdentityFormFieldErrorTableRowBinding((LinearLayout) rootView,
          mfaIdentityFormFieldErrorTableRow, mfaIdentityFormFieldErrorTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
