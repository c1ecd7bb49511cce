/*
 * Binds the folder-creation dialog's input layout, a LinearLayout root containing one IDSTextField
 * found by id. inflate builds the view, and bind returns a binding whose inputFolderName field
 * reaches the text field, or throws a NullPointerException naming the missing id.
 */
package com.intuit.smartdocs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.smartdocs.R;
import com.intuit.uicomponents.IDSTextField;

public final class FoldercreateAlertdialogInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IDSTextField inputFolderName;

  private FoldercreateAlertdialogInputBinding(@NonNull LinearLayout rootView,
      @NonNull IDSTextField inputFolderName) {
    this.rootView = rootView;
    this.inputFolderName = inputFolderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoldercreateAlertdialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoldercreateAlertdialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.foldercreate_alertdialog_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoldercreateAlertdialogInputBinding bind(@NonNull View rootView) {
    // With a single lookup, a break always means input_folder_name was absent, and id still holds
    // it for the message.
    int id;
    missingId: {
      id = R.id.input_folder_name;
      IDSTextField inputFolderName = ViewBindings.findChildViewById(rootView, id);
      if (inputFolderName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FoldercreateAlertdialogInputBinding((LinearLayout) rootView, inputFolderName);
    }
    // getResourceName converts the numeric id into its resource name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
