/*
 * Binds the fragment_sign_in_from_web layout into typed fields. inflate hands the root to bind,
 * which looks up nine required children beneath the root in a fixed order, wraps the legal-privacy
 * subtree in a nested LicenseAndPrivacyBinding, and throws naming the first missing id. The root
 * is kept only in the private field behind getRoot; no public field aliases it.
 */
package com.intuit.spc.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.identity.custom.widget.TypeFacedTextView;
import com.intuit.identity.ui.OneIntuitAnimationView;
import com.intuit.spc.authorization.R;

public final class FragmentSignInFromWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button continueToSignInFromWebButton;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup; only its absence
   * fails.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView intuitLogoImageView;

  @NonNull
  public final OneIntuitAnimationView oneIntuitAnimationView;

  @NonNull
  public final LinearLayout signInFromWebFormContainer;

  /**
   * A nested binding over the legal-privacy subtree rather than a view.
   */
  @NonNull
  public final LicenseAndPrivacyBinding signInFromWebLegalPrivacyLayout;

  @NonNull
  public final ImageView signInFromWebLogoImage;

  @NonNull
  public final TypeFacedTextView signInFromWebSignInWithDifferentAccountTextView;

  @NonNull
  public final TypeFacedTextView signInFromWebTitleTextView;

  private FragmentSignInFromWebBinding(@NonNull LinearLayout rootView,
      @NonNull Button continueToSignInFromWebButton, @NonNull View divider,
      @NonNull ImageView intuitLogoImageView,
      @NonNull OneIntuitAnimationView oneIntuitAnimationView,
      @NonNull LinearLayout signInFromWebFormContainer,
      @NonNull LicenseAndPrivacyBinding signInFromWebLegalPrivacyLayout,
      @NonNull ImageView signInFromWebLogoImage,
      @NonNull TypeFacedTextView signInFromWebSignInWithDifferentAccountTextView,
      @NonNull TypeFacedTextView signInFromWebTitleTextView) {
    this.rootView = rootView;
    this.continueToSignInFromWebButton = continueToSignInFromWebButton;
    this.divider = divider;
    this.intuitLogoImageView = intuitLogoImageView;
    this.oneIntuitAnimationView = oneIntuitAnimationView;
    this.signInFromWebFormContainer = signInFromWebFormContainer;
    this.signInFromWebLegalPrivacyLayout = signInFromWebLegalPrivacyLayout;
    this.signInFromWebLogoImage = signInFromWebLogoImage;
    this.signInFromWebSignInWithDifferentAccountTextView = signInFromWebSignInWithDifferentAccountTextView;
    this.signInFromWebTitleTextView = signInFromWebTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInFromWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation; addView does any attach, and
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentSignInFromWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sign_in_from_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast only when the instance is built, after every lookup, so a non-LinearLayout
   * root passes the id checks and then fails with ClassCastException.
   */
  @NonNull
  public static FragmentSignInFromWebBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.continueToSignInFromWebButton;
      Button continueToSignInFromWebButton = ViewBindings.findChildViewById(rootView, id);
      if (continueToSignInFromWebButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.intuitLogoImageView;
      ImageView intuitLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (intuitLogoImageView == null) {
        break missingId;
      }

      id = R.id.oneIntuitAnimationView;
      // The animation view has its own custom type, so a view of another class under this id
      // throws ClassCastException at this assignment instead of being reported as missing.
      OneIntuitAnimationView oneIntuitAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (oneIntuitAnimationView == null) {
        break missingId;
      }

      id = R.id.signInFromWebFormContainer;
      LinearLayout signInFromWebFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (signInFromWebFormContainer == null) {
        break missingId;
      }

      id = R.id.signInFromWebLegalPrivacyLayout;
      // Fetched as a plain View; the nested bind below checks the ids inside this subtree.
      View signInFromWebLegalPrivacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (signInFromWebLegalPrivacyLayout == null) {
        break missingId;
      }
      // Runs before the last three ids are checked, so a failure in the nested binding surfaces
      // first and leaves this method without the missing-id message.
      LicenseAndPrivacyBinding binding_signInFromWebLegalPrivacyLayout = LicenseAndPrivacyBinding.bind(signInFromWebLegalPrivacyLayout);

      id = R.id.signInFromWebLogoImage;
      ImageView signInFromWebLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (signInFromWebLogoImage == null) {
        break missingId;
      }

      id = R.id.signInFromWebSignInWithDifferentAccountTextView;
      TypeFacedTextView signInFromWebSignInWithDifferentAccountTextView = ViewBindings.findChildViewById(rootView, id);
      if (signInFromWebSignInWithDifferentAccountTextView == null) {
        break missingId;
      }

      id = R.id.signInFromWebTitleTextView;
      TypeFacedTextView signInFromWebTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (signInFromWebTitleTextView == null) {
        break missingId;
      }

      return new FragmentSignInFromWebBinding((LinearLayout) rootView,
          continueToSignInFromWebButton, divider, intuitLogoImageView, oneIntuitAnimationView,
          signInFromWebFormContainer, binding_signInFromWebLegalPrivacyLayout, signInFromWebLogoImage,
          signInFromWebSignInWithDifferentAccountTextView, signInFromWebTitleTextView);
    }
    // Reached only through a break. If the animation view is absent, the first three lookups have
    // passed, id holds the animation view's id, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
