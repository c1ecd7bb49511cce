/*
 * Wraps the fragment_dummy_expert_level layout: a ConstraintLayout root holding one required
 * Button with id button. inflate inflates unattached, optionally adds the root to the parent, and
 * binds. bind fails with a NullPointerException naming the id when the button is absent.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.mobile.R;

public final class FragmentDummyExpertLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the id button; once bind has succeeded it is non-null.
   */
  @NonNull
  public final Button button;

  private FragmentDummyExpertLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDummyExpertLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that the caller has to place in a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDummyExpertLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView call that follows, so a null parent must come with
    // false.
    View root = inflater.inflate(R.layout.fragment_dummy_expert_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDummyExpertLevelBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button;
      // Typed as Button through the generic lookup; a non-Button view under this id would fail
      // here.
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws a ClassCastException.
      return new FragmentDummyExpertLevelBinding((ConstraintLayout) rootView, button);
    }
    // Converts the id into its resource name for a readable failure message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
