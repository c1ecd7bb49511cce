/*
 * Binds edit_text_error_layout, a LinearLayout root wrapping a single TypeFacedTextView. The
 * holder from inflate or bind exposes that text view, and getRoot returns the LinearLayout. bind
 * throws a NullPointerException naming the id if the child cannot be found.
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

public final class EditTextErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypeFacedTextView editTextErrorLayoutTextView;

  private EditTextErrorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TypeFacedTextView editTextErrorLayoutTextView) {
    this.rootView = rootView;
    this.editTextErrorLayoutTextView = editTextErrorLayoutTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the layout root, not the parent, is passed to bind.
    View root = inflater.inflate(R.layout.edit_text_error_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent is not allowed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextErrorLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Only one id is searched, so after a break, id always equals
    // R.id.edit_text_error_layout_text_view.
    missingId: {
      id = R.id.edit_text_error_layout_text_view;
      TypeFacedTextView editTextErrorLayoutTextView = ViewBindings.findChildViewById(rootView, id);
      if (editTextErrorLayoutTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise, ClassCastException is thrown.
      return new EditTextErrorLayoutBinding((LinearLayout) rootView, editTextErrorLayoutTextView);
    }
    // The resource name turns the integer id into readable text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
