/*
 * Binds the fragment_sign_in_app_sso layout into typed fields. inflate hands the root to bind,
 * which finds nine required children beneath the root in a fixed order, wraps the legal-privacy
 * subtree in a nested LicenseAndPrivacyBinding, and casts the root last. A missing child stops the
 * walk at that id and raises an exception that names it; otherwise the private constructor stores
 * each reference once.
 */
package com.intuit.spc.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.identity.custom.widget.TypeFacedTextView;
import com.intuit.spc.authorization.R;

public final class FragmentSignInAppSsoBinding implements ViewBinding {
  /**
   * Root returned by getRoot; rootLayout holds the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button appAppSsoContinueButton;

  @NonNull
  public final ProgressBar appAppSsoContinueProgressBar;

  @NonNull
  public final ImageView appAppSsoDestImageView;

  @NonNull
  public final LinearLayout appAppSsoFormContainer;

  /**
   * A nested binding over the legal-privacy subtree rather than a view; the views inside it are
   * reached through its own fields.
   */
  @NonNull
  public final LicenseAndPrivacyBinding appAppSsoLegalPrivacyLayout;

  @NonNull
  public final TypeFacedTextView appAppSsoSignedInAsTextView;

  @NonNull
  public final ImageView appAppSsoSourceImageView;

  @NonNull
  public final TypeFacedTextView appAppSsoTitleTextView;

  @NonNull
  public final LinearLayout appAppSsoUseAnotherAccountLayout;

  /**
   * Alias of the root, filled by a cast in bind and not by a child lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private FragmentSignInAppSsoBinding(@NonNull LinearLayout rootView,
      @NonNull Button appAppSsoContinueButton, @NonNull ProgressBar appAppSsoContinueProgressBar,
      @NonNull ImageView appAppSsoDestImageView, @NonNull LinearLayout appAppSsoFormContainer,
      @NonNull LicenseAndPrivacyBinding appAppSsoLegalPrivacyLayout,
      @NonNull TypeFacedTextView appAppSsoSignedInAsTextView,
      @NonNull ImageView appAppSsoSourceImageView,
      @NonNull TypeFacedTextView appAppSsoTitleTextView,
      @NonNull LinearLayout appAppSsoUseAnotherAccountLayout, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.appAppSsoContinueButton = appAppSsoContinueButton;
    this.appAppSsoContinueProgressBar = appAppSsoContinueProgressBar;
    this.appAppSsoDestImageView = appAppSsoDestImageView;
    this.appAppSsoFormContainer = appAppSsoFormContainer;
    this.appAppSsoLegalPrivacyLayout = appAppSsoLegalPrivacyLayout;
    this.appAppSsoSignedInAsTextView = appAppSsoSignedInAsTextView;
    this.appAppSsoSourceImageView = appAppSsoSourceImageView;
    this.appAppSsoTitleTextView = appAppSsoTitleTextView;
    this.appAppSsoUseAnotherAccountLayout = appAppSsoUseAnotherAccountLayout;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInAppSsoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation; addView does any attach, and
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentSignInAppSsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sign_in_app_sso, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view of the wrong class under any of these ids throws ClassCastException at its assignment,
   * because findChildViewById takes its result type from the variable; it is not reported as
   * missing.
   */
  @NonNull
  public static FragmentSignInAppSsoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.appAppSsoContinueButton;
      Button appAppSsoContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (appAppSsoContinueButton == null) {
        break missingId;
      }

      id = R.id.appAppSsoContinueProgressBar;
      ProgressBar appAppSsoContinueProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (appAppSsoContinueProgressBar == null) {
        break missingId;
      }

      id = R.id.appAppSsoDestImageView;
      ImageView appAppSsoDestImageView = ViewBindings.findChildViewById(rootView, id);
      if (appAppSsoDestImageView == null) {
        break missingId;
      }

      id = R.id.appAppSsoFormContainer;
      LinearLayout appAppSsoFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (appAppSsoFormContainer == null) {
        break missingId;
      }

      id = R.id.appAppSsoLegalPrivacyLayout;
      // Kept as a plain View; the nested bind below validates what the subtree contains.
      View appAppSsoLegalPrivacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (appAppSsoLegalPrivacyLayout == null) {
        break missingId;
      }
      // Runs partway through the walk, so a failure here comes before the four later ids are
      // checked and leaves this method without the missing-id message.
      LicenseAndPrivacyBinding binding_appAppSsoLegalPrivacyLayout = LicenseAndPrivacyBinding.bind(appAppSsoLegalPrivacyLayout);

      id = R.id.appAppSsoSignedInAsTextView;
      TypeFacedTextView appAppSsoSignedInAsTextView = ViewBindings.findChildViewById(rootView, id);
      if (appAppSsoSignedInAsTextView == null) {
        break missingId;
      }

      id = R.id.appAppSsoSourceImageView;
      ImageView appAppSsoSourceImageView = ViewBindings.findChildViewById(rootView, id);
      if (appAppSsoSourceImageView == null) {
        break missingId;
      }

      id = R.id.appAppSsoTitleTextView;
      TypeFacedTextView appAppSsoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (appAppSsoTitleTextView == null) {
        break missingId;
      }

      id = R.id.appAppSsoUseAnotherAccountLayout;
      LinearLayout appAppSsoUseAnotherAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (appAppSsoUseAnotherAccountLayout == null) {
        break missingId;
      }

      // Cast only after every lookup has passed, so a wrong root type shows up as
      // ClassCastException after the id checks, not before them.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new FragmentSignInAppSsoBinding((LinearLayout) rootView, appAppSsoContinueButton,
          appAppSsoContinueProgressBar, appAppSsoDestImageView, appAppSsoFormContainer,
          binding_appAppSsoLegalPrivacyLayout, appAppSsoSignedInAsTextView,
          appAppSsoSourceImageView, appAppSsoTitleTextView, appAppSsoUseAnotherAccountLayout,
          rootLayout);
    }
    // Reached only through a break. If appAppSsoTitleTextView is the first absent view, id still
    // holds its value here, and getResourceName turns it into the full resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
