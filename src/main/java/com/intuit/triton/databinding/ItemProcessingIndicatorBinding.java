/*
 * Holds the row's FrameLayout root and the ComposeView inside it, using view binding with no
 * variables and no rebinding. Both inflate overloads inflate item_processing_indicator and then go
 * through bind. bind looks up the ComposeView by id and throws if it is absent.
 */
package com.intuit.triton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.triton.R;

/**
 * View binding for the row that shows the assistant's processing indicator.
 */
public final class ItemProcessingIndicatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView processingIndicatorView;

  private ItemProcessingIndicatorBinding(@NonNull FrameLayout rootView, @NonNull ComposeView processingIndicatorView) {
    this.rootView = rootView;
    this.processingIndicatorView = processingIndicatorView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProcessingIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProcessingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params. The view is
    // added separately below, so a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_processing_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProcessingIndicatorBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so a missing one can be named.
    int id;
    // The labeled block gives one exit for a missing view: break leaves the block and reaches the
    // throw, while success returns from inside it.
    missingId: {
      id = R.id.processingIndicatorView;
      ComposeView processingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (processingIndicatorView == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout, or this cast throws ClassCastException.
      return new ItemProcessingIndicatorBinding((FrameLayout) rootView, processingIndicatorView);
    }
    // The full resource name of the id, with its package, type and entry, identifies the missing
    // view in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
