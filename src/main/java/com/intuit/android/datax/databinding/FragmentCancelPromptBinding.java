/*
 * Binds the cancel-prompt layout, whose root is a ConstraintLayout, to typed fields for its two
 * CGDSButtons and its title TextView. inflate() loads R.layout.fragment_cancel_prompt, attaches it
 * only on request and hands the root to bind(). bind() looks up each child by ID and builds the
 * binding only when all three are found; a missing view ends the search and raises a
 * NullPointerException.
 */
package com.intuit.android.datax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.android.cgDesignSystemsAndroid.components.button.CGDSButton;
import com.intuit.android.datax.R;

public final class FragmentCancelPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CGDSButton cancelPromptCancelButton;

  @NonNull
  public final CGDSButton cancelPromptConfirmButton;

  @NonNull
  public final TextView cancelPromptTitle;

  private FragmentCancelPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull CGDSButton cancelPromptCancelButton,
      @NonNull CGDSButton cancelPromptConfirmButton, @NonNull TextView cancelPromptTitle) {
    this.rootView = rootView;
    this.cancelPromptCancelButton = cancelPromptCancelButton;
    this.cancelPromptConfirmButton = cancelPromptConfirmButton;
    this.cancelPromptTitle = cancelPromptTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancelPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout params without attaching, so the returned
    // view is always the layout root that bind() expects; attaching happens below.
    View root = inflater.inflate(R.layout.fragment_cancel_prompt, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelPromptBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of the labeled block leaves id holding the view
    // that failed; e.g. if cancelPromptConfirmButton is absent, id equals
    // R.id.cancelPromptConfirmButton at the throw.
    missingId: {
      id = R.id.cancelPromptCancelButton;
      CGDSButton cancelPromptCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelPromptCancelButton == null) {
        break missingId;
      }

      id = R.id.cancelPromptConfirmButton;
      CGDSButton cancelPromptConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelPromptConfirmButton == null) {
        break missingId;
      }

      id = R.id.cancelPromptTitle;
      TextView cancelPromptTitle = ViewBindings.findChildViewById(rootView, id);
      if (cancelPromptTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException instead.
      return new FragmentCancelPromptBinding((ConstraintLayout) rootView,
          cancelPromptCancelButton, cancelPromptConfirmButton, cancelPromptTitle);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
