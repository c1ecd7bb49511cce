/*
 * Binds the sign-up screen. inflate() creates the tree from its layout resource. bind() resolves
 * the card and form containers, the subtitle and sign-in texts, the sign-up button, the animation
 * view and the legal-text include. The include is wrapped by the same nested binding type the
 * identifier-first screen uses for its legal text. The root LinearLayout is exposed both through
 * getRoot() and as the public wrapper field, and lookups stop at the first missing view.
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
import com.intuit.identity.ui.OneIntuitAnimationView;
import com.intuit.spc.authorization.R;

public final class FragmentSignUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardContainerLayout;

  @NonNull
  public final TypeFacedTextView cardSubtitleTextView;

  @NonNull
  public final LinearLayout formContainerLayout;

  /**
   * This is a nested binding whose fields reach into the included legal-text layout. Its getRoot()
   * is the view found under legalPrivacyLayout.
   */
  @NonNull
  public final LicenseAndPrivacyBinding legalPrivacyLayout;

  @NonNull
  public final OneIntuitAnimationView oneIntuitAnimationView;

  @NonNull
  public final LinearLayout signInLayout;

  @NonNull
  public final TypeFacedTextView signInTextView;

  @NonNull
  public final TypeFacedButton signUpButton;

  /**
   * This is the same object as the private rootView, taken from the root rather than found by id.
   */
  @NonNull
  public final LinearLayout wrapper;

  private FragmentSignUpBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardContainerLayout,
      @NonNull TypeFacedTextView cardSubtitleTextView, @NonNull LinearLayout formContainerLayout,
      @NonNull LicenseAndPrivacyBinding legalPrivacyLayout,
      @NonNull OneIntuitAnimationView oneIntuitAnimationView, @NonNull LinearLayout signInLayout,
      @NonNull TypeFacedTextView signInTextView, @NonNull TypeFacedButton signUpButton,
      @NonNull LinearLayout wrapper) {
    this.rootView = rootView;
    this.cardContainerLayout = cardContainerLayout;
    this.cardSubtitleTextView = cardSubtitleTextView;
    this.formContainerLayout = formContainerLayout;
    this.legalPrivacyLayout = legalPrivacyLayout;
    this.oneIntuitAnimationView = oneIntuitAnimationView;
    this.signInLayout = signInLayout;
    this.signInTextView = signInTextView;
    this.signUpButton = signUpButton;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. Attaching is done with addView
   * afterwards, and that step needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be the LinearLayout root of this layout. Otherwise the wrapper cast
   * throws ClassCastException after every child lookup has already passed.
   */
  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below, reporting the last looked-up id.
    int id;
    missingId: {
      id = R.id.cardContainerLayout;
      LinearLayout cardContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardContainerLayout == null) {
        break missingId;
      }

      id = R.id.cardSubtitleTextView;
      TypeFacedTextView cardSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.formContainerLayout;
      LinearLayout formContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (formContainerLayout == null) {
        break missingId;
      }

      id = R.id.legalPrivacyLayout;
      View legalPrivacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (legalPrivacyLayout == null) {
        break missingId;
      }
      // The nested bind runs before the later outer lookups. A view missing inside the include
      // therefore throws with the inner id, even if outer views after it are also absent.
      LicenseAndPrivacyBinding binding_legalPrivacyLayout = LicenseAndPrivacyBinding.bind(legalPrivacyLayout);

      id = R.id.oneIntuitAnimationView;
      OneIntuitAnimationView oneIntuitAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (oneIntuitAnimationView == null) {
        break missingId;
      }

      id = R.id.signInLayout;
      LinearLayout signInLayout = ViewBindings.findChildViewById(rootView, id);
      if (signInLayout == null) {
        break missingId;
      }

      id = R.id.signInTextView;
      TypeFacedTextView signInTextView = ViewBindings.findChildViewById(rootView, id);
      if (signInTextView == null) {
        break missingId;
      }

      id = R.id.signUpButton;
      TypeFacedButton signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      // This cast comes after the last lookup, and the one below applies the same cast to the same
      // object.
      LinearLayout wrapper = (LinearLayout) rootView;

      return new FragmentSignUpBinding((LinearLayout) rootView, cardContainerLayout,
          cardSubtitleTextView, formContainerLayout, binding_legalPrivacyLayout,
          oneIntuitAnimationView, signInLayout, signInTextView, signUpButton, wrapper);
    }
    // Suppose signInTextView is the first view absent. The break leaves id at R.id.signInTextView,
    // and getResourceName gives package:id/signInTextView for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
