/*
 * Binds a row with a ConstraintLayout root and one TextView found by id. inflate creates the view
 * tree and hands it to bind. bind builds the binding when the text view is present, and otherwise
 * it raises a NullPointerException that names the missing resource id.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.mobile.R;

public final class MoreSignOutSectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView signoutTextView;

  private MoreSignOutSectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView signoutTextView) {
    this.rootView = rootView;
    this.signoutTextView = signoutTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreSignOutSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreSignOutSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent sets the layout params. A non-null parent is required when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.more_sign_out_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreSignOutSectionItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // On a failed lookup, id keeps the searched id and control skips to the throw.
    missingId: {
      id = R.id.signoutTextView;
      TextView signoutTextView = ViewBindings.findChildViewById(rootView, id);
      if (signoutTextView == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout.
      return new MoreSignOutSectionItemBinding((ConstraintLayout) rootView, signoutTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
