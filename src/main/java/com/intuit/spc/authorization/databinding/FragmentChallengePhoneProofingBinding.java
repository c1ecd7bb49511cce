/*
 * Holds typed references to the views of the fragment_challenge_phone_proofing layout, including a
 * PhoneInputView, a card container, fine-print text and a continue button. inflate builds the tree
 * and delegates to bind, which looks up every child by id and constructs the holder only if all
 * are present. Otherwise bind throws with the name of the first absent id. challengeRootLayout and
 * the private root are the same LinearLayout.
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
import com.intuit.spc.authorization.ui.common.view.phoneinput.PhoneInputView;

public final class FragmentChallengePhoneProofingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout challengeRootLayout;

  @NonNull
  public final TypeFacedButton continueButton;

  @NonNull
  public final TypeFacedTextView descriptionTextView;

  @NonNull
  public final PhoneInputView phoneInputView;

  @NonNull
  public final LinearLayout phoneProofingCardContainerLayout;

  @NonNull
  public final TypeFacedTextView phoneProofingFineprintTV;

  @NonNull
  public final TypeFacedTextView titleTextView;

  private FragmentChallengePhoneProofingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout challengeRootLayout, @NonNull TypeFacedButton continueButton,
      @NonNull TypeFacedTextView descriptionTextView, @NonNull PhoneInputView phoneInputView,
      @NonNull LinearLayout phoneProofingCardContainerLayout,
      @NonNull TypeFacedTextView phoneProofingFineprintTV, @NonNull TypeFacedTextView titleTextView) {
    this.rootView = rootView;
    this.challengeRootLayout = challengeRootLayout;
    this.continueButton = continueButton;
    this.descriptionTextView = descriptionTextView;
    this.phoneInputView = phoneInputView;
    this.phoneProofingCardContainerLayout = phoneProofingCardContainerLayout;
    this.phoneProofingFineprintTV = phoneProofingFineprintTV;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengePhoneProofingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengePhoneProofingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent contribute layout parameters without
    // attaching. The manual addView afterwards does the attaching and dereferences parent, so
    // passing true with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_challenge_phone_proofing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengePhoneProofingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labelled block collects the early exits: each failed null check breaks out with id still
    // set to the view just searched for, and the code after the block reports it.
    missingId: {
      // Unlike the other lookups, this cast runs before id is first assigned; if the root is not a
      // LinearLayout, a ClassCastException escapes the block instead of the missing-view message.
      LinearLayout challengeRootLayout = (LinearLayout) rootView;

      id = R.id.continueButton;
      TypeFacedButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TypeFacedTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.phoneInputView;
      PhoneInputView phoneInputView = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputView == null) {
        break missingId;
      }

      // These two ids are spelled differently from their field names. If the layout's id is
      // renamed, this R.id reference stops compiling rather than failing at run time.
      id = R.id.phone_proofing_cardContainer_Layout;
      LinearLayout phoneProofingCardContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneProofingCardContainerLayout == null) {
        break missingId;
      }

      id = R.id.phone_proofing_fineprint_TV;
      TypeFacedTextView phoneProofingFineprintTV = ViewBindings.findChildViewById(rootView, id);
      if (phoneProofingFineprintTV == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TypeFacedTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new FragmentChallengePhoneProofingBinding((LinearLayout) rootView, challengeRootLayout,
          continueButton, descriptionTextView, phoneInputView, phoneProofingCardContainerLayout,
          phoneProofingFineprintTV, titleTextView);
    }
    // Only reachable through a break, so id always holds a real lookup target here; its resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
