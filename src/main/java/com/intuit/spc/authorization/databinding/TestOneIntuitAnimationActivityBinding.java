/*
 * Binds the animation test layout: inflate builds the LinearLayout root from the layout resource,
 * and bind fetches the single animation view child by id. A missing child ends in a
 * NullPointerException whose message is the resource name of that id, resolved through the root's
 * Resources.
 */
package com.intuit.spc.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.identity.ui.OneIntuitAnimationView;
import com.intuit.spc.authorization.R;

public final class TestOneIntuitAnimationActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OneIntuitAnimationView oneIntuitAnimationView;

  private TestOneIntuitAnimationActivityBinding(@NonNull LinearLayout rootView,
      @NonNull OneIntuitAnimationView oneIntuitAnimationView) {
    this.rootView = rootView;
    this.oneIntuitAnimationView = oneIntuitAnimationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestOneIntuitAnimationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestOneIntuitAnimationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; attaching happens below only when asked, so a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.test_one_intuit_animation_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestOneIntuitAnimationActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.oneIntuitAnimationView;
      // Returns null rather than throwing when no descendant has this id, which the next check
      // turns into the labelled break.
      OneIntuitAnimationView oneIntuitAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (oneIntuitAnimationView == null) {
        break missingId;
      }

      return new TestOneIntuitAnimationActivityBinding((LinearLayout) rootView,
          oneIntuitAnimationView);
    }
    // Resolving the name needs the id still set from the failed step; for example, a missing
    // animation view yields its package-qualified resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
