/*
 * Holds typed references to the views of the fragment_challenge_options_list layout, so callers
 * can skip their own id lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind finds each required child by id, stops at the first one absent, and otherwise constructs
 * the holder; it also works on a tree inflated elsewhere. The root LinearLayout doubles as
 * challengeRootLayout, so the two fields name one view.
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
import com.intuit.spc.authorization.ui.common.view.challengelist.ChallengeListView;

public final class FragmentChallengeOptionsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChallengeListView challengeListView;

  @NonNull
  public final LinearLayout challengeRootLayout;

  @NonNull
  public final TypeFacedTextView descriptionTextView;

  @NonNull
  public final TypeFacedTextView titleTextView;

  private FragmentChallengeOptionsListBinding(@NonNull LinearLayout rootView,
      @NonNull ChallengeListView challengeListView, @NonNull LinearLayout challengeRootLayout,
      @NonNull TypeFacedTextView descriptionTextView, @NonNull TypeFacedTextView titleTextView) {
    this.rootView = rootView;
    this.challengeListView = challengeListView;
    this.challengeRootLayout = challengeRootLayout;
    this.descriptionTextView = descriptionTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeOptionsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeOptionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent supplies only layout parameters. Attaching is
    // done by addView below, which throws NullPointerException when attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_challenge_options_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeOptionsListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup assigns id before searching, so a break leaves id naming the missing view.
    // Checks run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.challengeListView;
      ChallengeListView challengeListView = ViewBindings.findChildViewById(rootView, id);
      if (challengeListView == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than a lookup, leaving id untouched; a root of any
      // other type throws ClassCastException.
      LinearLayout challengeRootLayout = (LinearLayout) rootView;

      id = R.id.descriptionTextView;
      TypeFacedTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TypeFacedTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new FragmentChallengeOptionsListBinding((LinearLayout) rootView, challengeListView,
          challengeRootLayout, descriptionTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
