/*
 * Holds typed references to the views of the fragment_challenge_update_password layout: a card
 * container, a CreatePasswordView, message and title text, and a continue button. inflate builds
 * the tree and delegates to bind. bind finds each child by id, breaks out to throw a
 * NullPointerException naming the first missing id, and otherwise constructs the holder.
 * challengeRootLayout is the root LinearLayout itself.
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

public final class FragmentChallengeUpdatePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found by id under the root, distinct from the root itself.
   */
  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final LinearLayout challengeRootLayout;

  @NonNull
  public final TypeFacedButton continueButton;

  @NonNull
  public final CreatePasswordView createPasswordView;

  @NonNull
  public final TypeFacedTextView messageTextView;

  @NonNull
  public final TypeFacedTextView titleTextView;

  private FragmentChallengeUpdatePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardLayout, @NonNull LinearLayout challengeRootLayout,
      @NonNull TypeFacedButton continueButton, @NonNull CreatePasswordView createPasswordView,
      @NonNull TypeFacedTextView messageTextView, @NonNull TypeFacedTextView titleTextView) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.challengeRootLayout = challengeRootLayout;
    this.continueButton = continueButton;
    this.createPasswordView = createPasswordView;
    this.messageTextView = messageTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps parent for layout parameters only. The following
    // addView does the attaching and dereferences parent, so true with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_challenge_update_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeUpdatePasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each search is preceded by setting id, so a break leaves id naming the missing view;
    // cardLayout is checked first and is reported ahead of any later absence.
    missingId: {
      id = R.id.cardLayout;
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      // Cast from the root rather than found by search; this leaves id unchanged and throws
      // ClassCastException for a non-LinearLayout root.
      LinearLayout challengeRootLayout = (LinearLayout) rootView;

      id = R.id.continueButton;
      TypeFacedButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // findChildViewById returns its result typed to the assignment target, so a view with this
      // id but another class would throw ClassCastException here rather than reaching the null
      // check.
      id = R.id.createPasswordView;
      CreatePasswordView createPasswordView = ViewBindings.findChildViewById(rootView, id);
      if (createPasswordView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TypeFacedTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TypeFacedTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new FragmentChallengeUpdatePasswordBinding((LinearLayout) rootView, cardLayout,
          challengeRootLayout, continueButton, createPasswordView, messageTextView, titleTextView);
    }
    // Reached only by a break; the resource name of the recorded id becomes part of the thrown
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
