/*
 * Holds typed references to the views of the fragment_challenge_suggest_fido layout: an icon,
 * three text views and a button inside a ConstraintLayout root. The inflate overloads produce the
 * tree and call bind. bind resolves each child by id, stopping at the first absent one with a
 * NullPointerException that names it, and otherwise builds the holder. container and getRoot refer
 * to the same ConstraintLayout.
 */
package com.intuit.spc.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.identity.custom.widget.TypeFacedButton;
import com.intuit.identity.custom.widget.TypeFacedTextView;
import com.intuit.spc.authorization.R;

public final class FragmentChallengeSuggestFidoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain ImageView rather than one of the TypeFaced widgets, so the lookup's result is typed
   * accordingly.
   */
  @NonNull
  public final ImageView biometricIcon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TypeFacedTextView inactivityTextView;

  @NonNull
  public final TypeFacedTextView maybeLaterTextView;

  @NonNull
  public final TypeFacedTextView protectTheAppTextView;

  @NonNull
  public final TypeFacedButton useBiometricButton;

  private FragmentChallengeSuggestFidoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView biometricIcon, @NonNull ConstraintLayout container,
      @NonNull TypeFacedTextView inactivityTextView, @NonNull TypeFacedTextView maybeLaterTextView,
      @NonNull TypeFacedTextView protectTheAppTextView,
      @NonNull TypeFacedButton useBiometricButton) {
    this.rootView = rootView;
    this.biometricIcon = biometricIcon;
    this.container = container;
    this.inactivityTextView = inactivityTextView;
    this.maybeLaterTextView = maybeLaterTextView;
    this.protectTheAppTextView = protectTheAppTextView;
    this.useBiometricButton = useBiometricButton;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeSuggestFidoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeSuggestFidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent provides only layout parameters. Attaching is left to
    // addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_challenge_suggest_fido, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeSuggestFidoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Before every search, id is set to the id being looked for, so whichever null check breaks
    // leaves id pointing at the absent view for the message below.
    missingId: {
      id = R.id.biometric_icon;
      ImageView biometricIcon = ViewBindings.findChildViewById(rootView, id);
      if (biometricIcon == null) {
        break missingId;
      }

      // The root is cast instead of looked up; id keeps the icon's value and a root of another
      // type throws ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.inactivity_text_view;
      TypeFacedTextView inactivityTextView = ViewBindings.findChildViewById(rootView, id);
      if (inactivityTextView == null) {
        break missingId;
      }

      id = R.id.maybe_later_text_view;
      TypeFacedTextView maybeLaterTextView = ViewBindings.findChildViewById(rootView, id);
      if (maybeLaterTextView == null) {
        break missingId;
      }

      id = R.id.protect_the_app_text_view;
      TypeFacedTextView protectTheAppTextView = ViewBindings.findChildViewById(rootView, id);
      if (protectTheAppTextView == null) {
        break missingId;
      }

      // This is the last check, so reaching the constructor means all five searched views were
      // found.
      id = R.id.use_biometric_button;
      TypeFacedButton useBiometricButton = ViewBindings.findChildViewById(rootView, id);
      if (useBiometricButton == null) {
        break missingId;
      }

      return new FragmentChallengeSuggestFidoBinding((ConstraintLayout) rootView, biometricIcon,
          container, inactivityTextView, maybeLaterTextView, protectTheAppTextView,
          useBiometricButton);
    }
    // getResourceName maps the integer id back to its full resource name, giving a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
