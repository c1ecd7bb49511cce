/*
 * Binds the error_state layout: a root ConstraintLayout holding an image, two text views and a
 * retry button. inflate creates the view tree detached and hands it to bind. bind resolves each
 * child by ID in a fixed order and fails fast with the first missing ID's resource name. The
 * errorView field is taken from the root itself rather than from a child lookup, so errorView and
 * getRoot() return the same object.
 */
package com.intuit.trayandroidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.trayandroidlib.R;

/**
 * A view binding class generated for the `error_state` layout resource file.
 */
public final class ErrorStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView errorTextBody;

  @NonNull
  public final TextView errorTextTitle;

  /**
   * Assigned from a cast of rootView in bind, not found by searching children, so it always equals
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout errorView;

  @NonNull
  public final Button retryButton;

  private ErrorStateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView errorImage,
      @NonNull TextView errorTextBody, @NonNull TextView errorTextTitle,
      @NonNull ConstraintLayout errorView, @NonNull Button retryButton) {
    this.rootView = rootView;
    this.errorImage = errorImage;
    this.errorTextBody = errorTextBody;
    this.errorTextTitle = errorTextTitle;
    this.errorView = errorView;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.error_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorStateBinding bind(@NonNull View rootView) {
    // id tracks the ID being looked up. When a lookup returns null, the break leaves the labeled
    // block with id still holding that failing ID, which the code after the block turns into a
    // readable resource name for the exception.
    int id;
    missingId: {
      id = R.id.errorImage;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.errorTextBody;
      TextView errorTextBody = ViewBindings.findChildViewById(rootView, id);
      if (errorTextBody == null) {
        break missingId;
      }

      id = R.id.errorTextTitle;
      TextView errorTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTextTitle == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, so a root that is not a ConstraintLayout fails
      // with ClassCastException rather than the missing-view message.
      ConstraintLayout errorView = (ConstraintLayout) rootView;

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      return new ErrorStateBinding((ConstraintLayout) rootView, errorImage, errorTextBody,
          errorTextTitle, errorView, retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
