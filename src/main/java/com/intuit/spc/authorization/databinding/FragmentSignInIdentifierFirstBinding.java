/*
 * Binds the identifier-first sign-in layout. inflate() builds the view tree from its layout
 * resource and passes the root to bind(). bind() looks up each required child by id and wraps four
 * included layouts in their own nested binding objects. Those nested binds run partway through the
 * outer lookup, so a view missing inside an include fails with that binding's own error before the
 * later outer views are checked. The finished object holds every view in a final field set once at
 * construction, and getRoot() returns the LinearLayout root.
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
import com.intuit.identity.ui.OneIntuitAnimationView;
import com.intuit.spc.authorization.R;
import com.shobhitpuri.custombuttons.GoogleSignInButton;

/**
 * Holds one reference per required view. No field is nullable because bind() builds an instance
 * only after every lookup has succeeded.
 */
public final class FragmentSignInIdentifierFirstBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot(), which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding rather than a View. Its fields reach into the included layout, and
   * its own getRoot() returns the view that was found here by id.
   */
  @NonNull
  public final FragmentSignInAppSsoBinding appAppSsoLayout;

  @NonNull
  public final TypeFacedTextView cardTitleHeaderTV;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final GoogleSignInButton googleSignInButton;

  @NonNull
  public final TypeFacedTextView hiddenDebugButtonTV;

  @NonNull
  public final FragmentSignInIdentifierFirstFormBinding identifierFirstLayout;

  @NonNull
  public final FragmentSignInKnownDeviceBinding knownDeviceLayout;

  @NonNull
  public final LicenseAndPrivacyBinding legalText;

  @NonNull
  public final OneIntuitAnimationView oneIntuitAnimationView;

  @NonNull
  public final LinearLayout signUpLayout;

  @NonNull
  public final TypeFacedTextView subtitleTextView;

  @NonNull
  public final LinearLayout supportLayout;

  @NonNull
  public final LinearLayout thirdPartySignInLayout;

  /**
   * Private, so instances come only from bind(), after each argument has passed its null check.
   */
  private FragmentSignInIdentifierFirstBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentSignInAppSsoBinding appAppSsoLayout,
      @NonNull TypeFacedTextView cardTitleHeaderTV, @NonNull LinearLayout contentLayout,
      @NonNull GoogleSignInButton googleSignInButton, @NonNull TypeFacedTextView hiddenDebugButtonTV,
      @NonNull FragmentSignInIdentifierFirstFormBinding identifierFirstLayout,
      @NonNull FragmentSignInKnownDeviceBinding knownDeviceLayout,
      @NonNull LicenseAndPrivacyBinding legalText,
      @NonNull OneIntuitAnimationView oneIntuitAnimationView, @NonNull LinearLayout signUpLayout,
      @NonNull TypeFacedTextView subtitleTextView, @NonNull LinearLayout supportLayout,
      @NonNull LinearLayout thirdPartySignInLayout) {
    this.rootView = rootView;
    this.appAppSsoLayout = appAppSsoLayout;
    this.cardTitleHeaderTV = cardTitleHeaderTV;
    this.contentLayout = contentLayout;
    this.googleSignInButton = googleSignInButton;
    this.hiddenDebugButtonTV = hiddenDebugButtonTV;
    this.identifierFirstLayout = identifierFirstLayout;
    this.knownDeviceLayout = knownDeviceLayout;
    this.legalText = legalText;
    this.oneIntuitAnimationView = oneIntuitAnimationView;
    this.signUpLayout = signUpLayout;
    this.subtitleTextView = subtitleTextView;
    this.supportLayout = supportLayout;
    this.thirdPartySignInLayout = thirdPartySignInLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the root gets no layout params from a container. The caller has to add
   * getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentSignInIdentifierFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws NullPointerException at addView, so a parent
   * is required whenever attaching is requested.
   */
  @NonNull
  public static FragmentSignInIdentifierFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent only supplies layout params.
    // Attaching through inflate() would return the parent instead of the layout root, and bind()
    // would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_sign_in_identifier_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout. The root must be a LinearLayout, or the
   * cast when building the result throws ClassCastException.
   */
  @NonNull
  public static FragmentSignInIdentifierFirstBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below, reporting the last looked-up id.
    int id;
    missingId: {
      id = R.id.appAppSsoLayout;
      // ViewBindings.findChildViewById searches below the given root and returns null when nothing
      // there carries the id, which is what triggers the break.
      View appAppSsoLayout = ViewBindings.findChildViewById(rootView, id);
      if (appAppSsoLayout == null) {
        break missingId;
      }
      // Binding the include right away means a missing view inside it throws from the nested bind,
      // naming the inner id.
      FragmentSignInAppSsoBinding binding_appAppSsoLayout = FragmentSignInAppSsoBinding.bind(appAppSsoLayout);

      id = R.id.cardTitleHeader_TV;
      TypeFacedTextView cardTitleHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleHeaderTV == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.googleSignInButton;
      GoogleSignInButton googleSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (googleSignInButton == null) {
        break missingId;
      }

      id = R.id.hiddenDebugButton_TV;
      TypeFacedTextView hiddenDebugButtonTV = ViewBindings.findChildViewById(rootView, id);
      if (hiddenDebugButtonTV == null) {
        break missingId;
      }

      id = R.id.identifierFirstLayout;
      View identifierFirstLayout = ViewBindings.findChildViewById(rootView, id);
      if (identifierFirstLayout == null) {
        break missingId;
      }
      FragmentSignInIdentifierFirstFormBinding binding_identifierFirstLayout = FragmentSignInIdentifierFirstFormBinding.bind(identifierFirstLayout);

      id = R.id.knownDeviceLayout;
      View knownDeviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (knownDeviceLayout == null) {
        break missingId;
      }
      FragmentSignInKnownDeviceBinding binding_knownDeviceLayout = FragmentSignInKnownDeviceBinding.bind(knownDeviceLayout);

      id = R.id.legalText;
      View legalText = ViewBindings.findChildViewById(rootView, id);
      if (legalText == null) {
        break missingId;
      }
      LicenseAndPrivacyBinding binding_legalText = LicenseAndPrivacyBinding.bind(legalText);

      id = R.id.oneIntuitAnimationView;
      OneIntuitAnimationView oneIntuitAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (oneIntuitAnimationView == null) {
        break missingId;
      }

      id = R.id.signUpLayout;
      LinearLayout signUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (signUpLayout == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TypeFacedTextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.supportLayout;
      LinearLayout supportLayout = ViewBindings.findChildViewById(rootView, id);
      if (supportLayout == null) {
        break missingId;
      }

      id = R.id.thirdPartySignInLayout;
      LinearLayout thirdPartySignInLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartySignInLayout == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, so only the root cast can still fail.
      return new FragmentSignInIdentifierFirstBinding((LinearLayout) rootView, binding_appAppSsoLayout,
          cardTitleHeaderTV, contentLayout, googleSignInButton, hiddenDebugButtonTV,
          binding_identifierFirstLayout, binding_knownDeviceLayout, binding_legalText,
          oneIntuitAnimationView, signUpLayout, subtitleTextView, supportLayout, thirdPartySignInLayout);
    }
    // Suppose contentLayout is the first view absent. id still holds R.id.contentLayout when the
    // break happens, and getResourceName turns it into the package-qualified form
    // package:id/contentLayout for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
