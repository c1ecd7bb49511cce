/*
 * Binds the fragment_challenge_with_sub_challenges layout, whose only bound view is its own
 * FrameLayout root; inflate hands the root to bind, which wraps it without searching for any
 * children.
 */
package com.intuit.spc.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.intuit.spc.authorization.R;

public final class FragmentChallengeWithSubChallengesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root; bind assigns both fields from one cast.
   */
  @NonNull
  public final FrameLayout subChallengeFragmentLayout;

  private FragmentChallengeWithSubChallengesBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout subChallengeFragmentLayout) {
    this.rootView = rootView;
    this.subChallengeFragmentLayout = subChallengeFragmentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeWithSubChallengesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeWithSubChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left to addView, so bind always receives the layout's root and not the parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_challenge_with_sub_challenges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeWithSubChallengesBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only guard against a null root, because the cast below
    // would accept null; a root that is not a FrameLayout fails that cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout subChallengeFragmentLayout = (FrameLayout) rootView;

    return new FragmentChallengeWithSubChallengesBinding((FrameLayout) rootView,
        subChallengeFragmentLayout);
  }
}
