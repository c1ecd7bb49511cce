/*
 * Wraps the fragment_loading layout, whose ConstraintLayout root holds an included progress layout
 * under the id progress_layout_initial. inflate inflates the root unattached, adds it to the
 * parent on request, and binds. bind finds the include's view by id and wraps it in a
 * ProgressLayoutBinding, so callers reach the progress views through that nested binding.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.mobile.R;

public final class FragmentLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included layout rather than a plain view, so its own fields give
   * access to the progress views.
   */
  @NonNull
  public final ProgressLayoutBinding progressLayoutInitial;

  private FragmentLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressLayoutBinding progressLayoutInitial) {
    this.rootView = rootView;
    this.progressLayoutInitial = progressLayoutInitial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root that the caller must add to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; a null parent must come with attachToParent
    // false, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadingBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.progress_layout_initial;
      // Looked up as a plain View because the id names the include's root, which is bound
      // separately on the next line.
      View progressLayoutInitial = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutInitial == null) {
        break missingId;
      }
      // Any failure inside ProgressLayoutBinding.bind propagates from here; this method's own
      // message covers only the include being absent.
      ProgressLayoutBinding binding_progressLayoutInitial = ProgressLayoutBinding.bind(progressLayoutInitial);

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentLoadingBinding((ConstraintLayout) rootView, binding_progressLayoutInitial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
