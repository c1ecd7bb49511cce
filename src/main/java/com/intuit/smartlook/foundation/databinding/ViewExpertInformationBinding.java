/*
 * Holds typed references to the two text views of the expert information layout, one for
 * credentials and one for the name, under a ConstraintLayout root. inflate creates the layout and
 * passes its root to bind. bind looks up both children by id and throws if either is absent.
 * Callers that already have a view inflated from this layout can call bind directly.
 */
package com.intuit.smartlook.foundation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.smartlook.foundation.R;

public final class ViewExpertInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView expertCredentials;

  @NonNull
  public final TextView expertName;

  private ViewExpertInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView expertCredentials, @NonNull TextView expertName) {
    this.rootView = rootView;
    this.expertCredentials = expertCredentials;
    this.expertName = expertName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpertInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExpertInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's root as the return value rather than the parent. The attach below
    // calls addView on parent, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.view_expert_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExpertInformationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that child.
    int id;
    // expertCredentials is checked first, so when both children are absent the exception names
    // expertCredentials and not expertName.
    missingId: {
      id = R.id.expertCredentials;
      TextView expertCredentials = ViewBindings.findChildViewById(rootView, id);
      if (expertCredentials == null) {
        break missingId;
      }

      id = R.id.expertName;
      TextView expertName = ViewBindings.findChildViewById(rootView, id);
      if (expertName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even though both
      // children were found.
      return new ViewExpertInformationBinding((ConstraintLayout) rootView, expertCredentials,
          expertName);
    }
    // getResourceName gives the id's full resource name, so the message identifies which child was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
