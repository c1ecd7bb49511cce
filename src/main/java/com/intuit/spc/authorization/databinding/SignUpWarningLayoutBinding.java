/*
 * Binds the sign_up_warning_layout resource. inflate builds the tree, and bind finds the error
 * text view and the suggested-email button under the root and stores them with the root in final
 * fields. The root doubles as warningLayout, so that field and getRoot return the same
 * LinearLayout. A missing child makes bind throw a NullPointerException naming the first absent
 * id.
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

import com.intuit.identity.custom.widget.TypeFacedButton;
import com.intuit.identity.custom.widget.TypeFacedTextView;
import com.intuit.spc.authorization.R;

public final class SignUpWarningLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypeFacedTextView editTextErrorLayoutTextView;

  @NonNull
  public final TypeFacedButton suggestedEmailButton;

  @NonNull
  public final LinearLayout warningLayout;

  private SignUpWarningLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TypeFacedTextView editTextErrorLayoutTextView,
      @NonNull TypeFacedButton suggestedEmailButton, @NonNull LinearLayout warningLayout) {
    this.rootView = rootView;
    this.editTextErrorLayoutTextView = editTextErrorLayoutTextView;
    this.suggestedEmailButton = suggestedEmailButton;
    this.warningLayout = warningLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignUpWarningLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignUpWarningLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's own root comes back for bind; the view is
    // added to parent only afterwards, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sign_up_warning_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignUpWarningLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Checked before the button, so when both are absent the message names
      // edit_text_error_layout_text_view.
      id = R.id.edit_text_error_layout_text_view;
      TypeFacedTextView editTextErrorLayoutTextView = ViewBindings.findChildViewById(rootView, id);
      if (editTextErrorLayoutTextView == null) {
        break missingId;
      }

      id = R.id.suggested_email_Button;
      TypeFacedButton suggestedEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (suggestedEmailButton == null) {
        break missingId;
      }

      // Not looked up: the root itself fills this role, and the child lookup searches only below
      // rootView, so the same cast view serves as both warningLayout and the root argument.
      LinearLayout warningLayout = (LinearLayout) rootView;

      return new SignUpWarningLayoutBinding((LinearLayout) rootView, editTextErrorLayoutTextView,
          suggestedEmailButton, warningLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
