/*
 * Binds layout_dialog_rename_folder, a ConstraintLayout root holding one text field. inflate
 * builds the tree and calls bind, which resolves the field by id and stores it with the root. A
 * returned binding therefore always has the field. Without it, bind throws NullPointerException
 * naming the id, and a root of any other type fails the cast with ClassCastException.
 */
package com.intuit.smartdocs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.smartdocs.R;
import com.intuit.uicomponents.IDSTextField;

public final class LayoutDialogRenameFolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IDSTextField textFieldRename;

  private LayoutDialogRenameFolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull IDSTextField textFieldRename) {
    this.rootView = rootView;
    this.textFieldRename = textFieldRename;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogRenameFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogRenameFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false applies the parent's layout params but leaves
    // attachment to the next step.
    View root = inflater.inflate(R.layout.layout_dialog_rename_folder, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogRenameFolderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The resource id is text_field_rename while the field is textFieldRename. The error message
      // reports the resource name, text_field_rename.
      id = R.id.text_field_rename;
      IDSTextField textFieldRename = ViewBindings.findChildViewById(rootView, id);
      if (textFieldRename == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when the field was
      // found.
      return new LayoutDialogRenameFolderBinding((ConstraintLayout) rootView, textFieldRename);
    }
    // Reached only when the single lookup failed. id is therefore always R.id.text_field_rename
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
