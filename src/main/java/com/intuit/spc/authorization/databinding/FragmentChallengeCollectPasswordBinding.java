/*
 * Collects typed references to the fragment_challenge_collect_password layout: a
 * CreatePasswordView, three text views, a continue button and the included legal text as a nested
 * LicenseAndPrivacyBinding. inflate builds the tree and calls bind. bind finds five children by
 * ID, checks the include and binds it, and only then calls the private constructor.
 * challengeRootLayout is not searched for, because it is the LinearLayout root itself. A missing
 * child makes bind throw with its resource name, so no field of a built instance is null.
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

import com.intuit.identity.custom.widget.TypeFacedButton;
import com.intuit.identity.custom.widget.TypeFacedTextView;
import com.intuit.spc.authorization.R;
import com.intuit.spc.authorization.ui.common.view.createpassword.CreatePasswordView;

public final class FragmentChallengeCollectPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout challengeRootLayout;

  @NonNull
  public final TypeFacedTextView collectPasswordMessageTextView;

  @NonNull
  public final TypeFacedButton continueButton;

  @NonNull
  public final CreatePasswordView createPasswordView;

  @NonNull
  public final TypeFacedTextView learnMoreTextView;

  /**
   * A nested binding, built by LicenseAndPrivacyBinding.bind from the child with ID legalText.
   */
  @NonNull
  public final LicenseAndPrivacyBinding legalText;

  @NonNull
  public final TypeFacedTextView titleTextView;

  private FragmentChallengeCollectPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout challengeRootLayout,
      @NonNull TypeFacedTextView collectPasswordMessageTextView,
      @NonNull TypeFacedButton continueButton, @NonNull CreatePasswordView createPasswordView,
      @NonNull TypeFacedTextView learnMoreTextView, @NonNull LicenseAndPrivacyBinding legalText,
      @NonNull TypeFacedTextView titleTextView) {
    this.rootView = rootView;
    this.challengeRootLayout = challengeRootLayout;
    this.collectPasswordMessageTextView = collectPasswordMessageTextView;
    this.continueButton = continueButton;
    this.createPasswordView = createPasswordView;
    this.learnMoreTextView = learnMoreTextView;
    this.legalText = legalText;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the caller decides where the returned root goes.
   */
  @NonNull
  public static FragmentChallengeCollectPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeCollectPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the new root rather than parent. When attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_challenge_collect_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeCollectPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a LinearLayout fails with ClassCastException
      // before any lookup. No id is set for it.
      LinearLayout challengeRootLayout = (LinearLayout) rootView;

      id = R.id.collectPasswordMessageTextView;
      TypeFacedTextView collectPasswordMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (collectPasswordMessageTextView == null) {
        break missingId;
      }

      id = R.id.continueButton;
      TypeFacedButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.createPasswordView;
      CreatePasswordView createPasswordView = ViewBindings.findChildViewById(rootView, id);
      if (createPasswordView == null) {
        break missingId;
      }

      id = R.id.learnMoreTextView;
      TypeFacedTextView learnMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreTextView == null) {
        break missingId;
      }

      id = R.id.legalText;
      // Kept as a plain View; only its presence is checked here before its subtree is bound.
      View legalText = ViewBindings.findChildViewById(rootView, id);
      if (legalText == null) {
        break missingId;
      }
      // The nested bind runs between the learnMoreTextView and titleTextView checks, so its
      // outcome comes before titleTextView is looked at.
      LicenseAndPrivacyBinding binding_legalText = LicenseAndPrivacyBinding.bind(legalText);

      id = R.id.titleTextView;
      TypeFacedTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // rootView fills both the root field and challengeRootLayout.
      return new FragmentChallengeCollectPasswordBinding((LinearLayout) rootView, challengeRootLayout,
          collectPasswordMessageTextView, continueButton, createPasswordView, learnMoreTextView,
          binding_legalText, titleTextView);
    }
    // Example: if only titleTextView is missing, four lookups, the include check and its nested
    // bind all complete. id is then R.id.titleTextView, and the message ends with
    // id/titleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
