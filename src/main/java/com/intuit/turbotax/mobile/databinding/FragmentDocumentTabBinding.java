/*
 * Wraps the fragment_document_tab layout, whose ConstraintLayout root must contain a FrameLayout
 * with id documentsContentContainer. inflate inflates the layout unattached, adds it to the parent
 * on request, and then hands the root to bind. bind finds the container by id or throws a
 * NullPointerException naming it.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.mobile.R;

public final class FragmentDocumentTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The FrameLayout that the tab's content is placed into; it is required, so it is never null on
   * a built binding.
   */
  @NonNull
  public final FrameLayout documentsContentContainer;

  private FragmentDocumentTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout documentsContentContainer) {
    this.rootView = rootView;
    this.documentsContentContainer = documentsContentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentTabBinding inflate(@NonNull LayoutInflater inflater) {
    // The resulting root has no parent; the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; attaching happens in the next step, so a null parent
    // must come with attachToParent false.
    View root = inflater.inflate(R.layout.fragment_document_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentTabBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The only required child, so this id is the one the failure message can name.
      id = R.id.documentsContentContainer;
      FrameLayout documentsContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (documentsContentContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentDocumentTabBinding((ConstraintLayout) rootView, 
          documentsContentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
