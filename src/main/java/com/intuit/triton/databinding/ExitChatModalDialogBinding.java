/*
 * Plain view binding for the exit_chat_modal_dialog layout, with no variables, observers or
 * rebinds. inflate creates the view tree and passes it to bind. bind looks up the two buttons and
 * two text views by id under the root and stores them with the root ConstraintLayout in an
 * immutable holder. If any lookup fails, bind throws instead of returning a partial binding.
 */
package com.intuit.triton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.triton.R;
import com.intuit.uicomponents.IDSButton;

public final class ExitChatModalDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IDSButton modalDialogPrimaryButton;

  @NonNull
  public final IDSButton modalDialogTertiaryButton;

  @NonNull
  public final AppCompatTextView modelDialogSubTitle;

  @NonNull
  public final AppCompatTextView modelDialogTitle;

  private ExitChatModalDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull IDSButton modalDialogPrimaryButton, @NonNull IDSButton modalDialogTertiaryButton,
      @NonNull AppCompatTextView modelDialogSubTitle, @NonNull AppCompatTextView modelDialogTitle) {
    this.rootView = rootView;
    this.modalDialogPrimaryButton = modalDialogPrimaryButton;
    this.modalDialogTertiaryButton = modalDialogTertiaryButton;
    this.modelDialogSubTitle = modelDialogSubTitle;
    this.modelDialogTitle = modelDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitChatModalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitChatModalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so parent only supplies layout params. Attaching is
    // then done explicitly, which lets bind work on the layout's own root rather than on parent.
    View root = inflater.inflate(R.layout.exit_chat_modal_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitChatModalDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view
    int id;
    // Each lookup sets id first, and any null leaves the labelled block early. For example, a
    // missing tertiary button leaves id at modal_dialog_tertiary_button, and that name goes into
    // the exception.
    missingId: {
      id = R.id.modal_dialog_primary_button;
      IDSButton modalDialogPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (modalDialogPrimaryButton == null) {
        break missingId;
      }

      id = R.id.modal_dialog_tertiary_button;
      IDSButton modalDialogTertiaryButton = ViewBindings.findChildViewById(rootView, id);
      if (modalDialogTertiaryButton == null) {
        break missingId;
      }

      id = R.id.model_dialog_sub_title;
      AppCompatTextView modelDialogSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (modelDialogSubTitle == null) {
        break missingId;
      }

      id = R.id.model_dialog_title;
      AppCompatTextView modelDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (modelDialogTitle == null) {
        break missingId;
      }

      // Reached only when all four views were found. The cast requires rootView itself to be a
      // ConstraintLayout.
      return new ExitChatModalDialogBinding((ConstraintLayout) rootView, modalDialogPrimaryButton,
          modalDialogTertiaryButton, modelDialogSubTitle, modelDialogTitle);
    }
    // Resolves the failed id to its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
