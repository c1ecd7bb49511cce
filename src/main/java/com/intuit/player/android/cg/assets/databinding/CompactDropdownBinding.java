/*
 * Binds the compact_dropdown layout, giving typed access to an ImageView and a TextView inside a
 * ConstraintLayout root. Inflation and binding follow one path: inflate creates the root, and bind
 * looks up dropdown_check, then dropdown_text. bind either returns a binding holding both views or
 * throws a NullPointerException naming the first missing id.
 */
package com.intuit.player.android.cg.assets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.player.android.cg.assets.R;

public final class CompactDropdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dropdownCheck;

  @NonNull
  public final TextView dropdownText;

  private CompactDropdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dropdownCheck, @NonNull TextView dropdownText) {
    this.rootView = rootView;
    this.dropdownCheck = dropdownCheck;
    this.dropdownText = dropdownText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompactDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompactDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached. parent only shapes its layout params, and it must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.compact_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompactDropdownBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error path. At that
    // point, id is the one that failed.
    missingId: {
      id = R.id.dropdown_check;
      ImageView dropdownCheck = ViewBindings.findChildViewById(rootView, id);
      if (dropdownCheck == null) {
        break missingId;
      }

      id = R.id.dropdown_text;
      TextView dropdownText = ViewBindings.findChildViewById(rootView, id);
      if (dropdownText == null) {
        break missingId;
      }

      // If both children exist but the root is not a ConstraintLayout, this cast throws
      // ClassCastException rather than the missing-view error.
      return new CompactDropdownBinding((ConstraintLayout) rootView, dropdownCheck, dropdownText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
