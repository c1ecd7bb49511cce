/*
 * Holds typed references for the tax-home widget layout: a LinearLayout root and the
 * FragmentContainerView that hosts child fragments. Both inflate overloads end in bind. bind looks
 * the container up by id and throws a NullPointerException naming the id if the container is
 * missing.
 */
package com.intuit.turbotax.mobile.taxhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.mobile.taxhome.R;

public final class FragmentTaxHomeWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView taxHomeNavHostFragment;

  private FragmentTaxHomeWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView taxHomeNavHostFragment) {
    this.rootView = rootView;
    this.taxHomeNavHostFragment = taxHomeNavHostFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaxHomeWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaxHomeWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added manually, so attachToParent true with a null parent
    // throws in addView.
    View root = inflater.inflate(R.layout.fragment_tax_home_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaxHomeWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips to the error path, with id set to the id that could not be
    // found.
    missingId: {
      id = R.id.taxHomeNavHostFragment;
      // The cast throws ClassCastException if a view with this id exists but is not a
      // FragmentContainerView.
      FragmentContainerView taxHomeNavHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (taxHomeNavHostFragment == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new FragmentTaxHomeWidgetBinding((LinearLayout) rootView, taxHomeNavHostFragment);
    }
    // getResourceName converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
