/*
 * Holds typed references for the next-best-action fragment layout: a FrameLayout root and an
 * included view, whose own binding is built and kept as nbaView. Both inflate overloads finish in
 * bind. bind looks up the included view by id and throws a NullPointerException naming that id if
 * the view is absent.
 */
package com.intuit.turbotax.mobile.taxhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.mobile.taxhome.R;

public final class FragmentNextBestActionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TaxHomeNextBestActionViewBinding nbaView;

  private FragmentNextBestActionBinding(@NonNull FrameLayout rootView,
      @NonNull TaxHomeNextBestActionViewBinding nbaView) {
    this.rootView = rootView;
    this.nbaView = nbaView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNextBestActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNextBestActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so passing attachToParent as true with
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_next_best_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNextBestActionBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block jumps to the error path, with id still holding the id that was not
    // found.
    missingId: {
      id = R.id.nbaView;
      View nbaView = ViewBindings.findChildViewById(rootView, id);
      if (nbaView == null) {
        break missingId;
      }
      // The included view is bound through its own binding class, which checks that view's
      // required children in turn.
      TaxHomeNextBestActionViewBinding binding_nbaView = TaxHomeNextBestActionViewBinding.bind(nbaView);

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new FragmentNextBestActionBinding((FrameLayout) rootView, binding_nbaView);
    }
    // getResourceName turns the numeric id into its resource name, so the message reads as a name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
