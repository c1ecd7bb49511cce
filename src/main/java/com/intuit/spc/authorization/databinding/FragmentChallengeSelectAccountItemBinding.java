/*
 * Holds typed references to the views of the fragment_challenge_select_account_item layout: two
 * text views and the row's root LinearLayout. inflate creates the tree and passes it to bind. bind
 * requires both text views to be found by id, throws a NullPointerException naming the first
 * absent one, and otherwise builds the holder. selectAccountItemLayout and the root returned by
 * getRoot are one view.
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

import com.intuit.identity.custom.widget.TypeFacedTextView;
import com.intuit.spc.authorization.R;

public final class FragmentChallengeSelectAccountItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypeFacedTextView displayNameTextView;

  @NonNull
  public final TypeFacedTextView lastAccessedTextView;

  @NonNull
  public final LinearLayout selectAccountItemLayout;

  private FragmentChallengeSelectAccountItemBinding(@NonNull LinearLayout rootView,
      @NonNull TypeFacedTextView displayNameTextView,
      @NonNull TypeFacedTextView lastAccessedTextView,
      @NonNull LinearLayout selectAccountItemLayout) {
    this.rootView = rootView;
    this.displayNameTextView = displayNameTextView;
    this.lastAccessedTextView = lastAccessedTextView;
    this.selectAccountItemLayout = selectAccountItemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeSelectAccountItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the inflated row has no layout parameters from a ViewGroup until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeSelectAccountItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attaching is asked for; addView then attaches it and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_challenge_select_account_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeSelectAccountItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Only two lookups can fail. For instance, if displayNameTextView is absent, id still equals
    // R.id.displayNameTextView at the break, and that name appears in the exception.
    missingId: {
      id = R.id.displayNameTextView;
      TypeFacedTextView displayNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (displayNameTextView == null) {
        break missingId;
      }

      id = R.id.lastAccessedTextView;
      TypeFacedTextView lastAccessedTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastAccessedTextView == null) {
        break missingId;
      }

      // The row root is cast rather than searched for, so a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout selectAccountItemLayout = (LinearLayout) rootView;

      return new FragmentChallengeSelectAccountItemBinding((LinearLayout) rootView,
          displayNameTextView, lastAccessedTextView, selectAccountItemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
