/*
 * Holds typed references to the views of the fragment_challenge_out_of_wallet_question layout,
 * such as the question text, its choices container, help links and the continue button. The
 * inflate overloads create the tree and hand it to bind, which resolves each child by id. bind
 * aborts on the first one absent and otherwise builds the holder, whose fields never change
 * afterwards. rootLayout is the root LinearLayout itself, the same object getRoot returns.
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

public final class FragmentChallengeOutOfWalletQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypeFacedButton continueButton;

  @NonNull
  public final TypeFacedTextView descriptionTextView;

  @NonNull
  public final TypeFacedTextView footerHelpLinkTextView;

  @NonNull
  public final TypeFacedTextView helpLinkTextView;

  /**
   * Only located and checked for null; bind adds no children to it, so it holds whatever the
   * layout inflated.
   */
  @NonNull
  public final LinearLayout questionChoicesLayout;

  @NonNull
  public final TypeFacedTextView questionTextView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TypeFacedTextView selectAllThatApplyTextView;

  @NonNull
  public final TypeFacedTextView titleTextView;

  private FragmentChallengeOutOfWalletQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull TypeFacedButton continueButton, @NonNull TypeFacedTextView descriptionTextView,
      @NonNull TypeFacedTextView footerHelpLinkTextView, @NonNull TypeFacedTextView helpLinkTextView,
      @NonNull LinearLayout questionChoicesLayout, @NonNull TypeFacedTextView questionTextView,
      @NonNull LinearLayout rootLayout, @NonNull TypeFacedTextView selectAllThatApplyTextView,
      @NonNull TypeFacedTextView titleTextView) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.descriptionTextView = descriptionTextView;
    this.footerHelpLinkTextView = footerHelpLinkTextView;
    this.helpLinkTextView = helpLinkTextView;
    this.questionChoicesLayout = questionChoicesLayout;
    this.questionTextView = questionTextView;
    this.rootLayout = rootLayout;
    this.selectAllThatApplyTextView = selectAllThatApplyTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeOutOfWalletQuestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to generate layout parameters from, so the
    // root's own layout attributes are not applied until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeOutOfWalletQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is requested, so the tree is first
    // returned unattached. It is then added with addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_challenge_out_of_wallet_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeOutOfWalletQuestionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned just before each search so that, after a break, it still holds the id that
    // was not found. For example, if both helpLinkTextView and titleTextView are absent, the break
    // after helpLinkTextView fires first and the message names that id.
    missingId: {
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

      id = R.id.footerHelpLinkTextView;
      TypeFacedTextView footerHelpLinkTextView = ViewBindings.findChildViewById(rootView, id);
      if (footerHelpLinkTextView == null) {
        break missingId;
      }

      id = R.id.helpLinkTextView;
      TypeFacedTextView helpLinkTextView = ViewBindings.findChildViewById(rootView, id);
      if (helpLinkTextView == null) {
        break missingId;
      }

      id = R.id.questionChoicesLayout;
      LinearLayout questionChoicesLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionChoicesLayout == null) {
        break missingId;
      }

      id = R.id.questionTextView;
      TypeFacedTextView questionTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionTextView == null) {
        break missingId;
      }

      // No search is made for this field: the root is cast to LinearLayout, which throws
      // ClassCastException for another root type and does not change id.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.selectAllThatApplyTextView;
      TypeFacedTextView selectAllThatApplyTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectAllThatApplyTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TypeFacedTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new FragmentChallengeOutOfWalletQuestionBinding((LinearLayout) rootView, continueButton,
          descriptionTextView, footerHelpLinkTextView, helpLinkTextView, questionChoicesLayout,
          questionTextView, rootLayout, selectAllThatApplyTextView, titleTextView);
    }
    // getResourceName turns the integer id into its full resource name for the message, so the
    // failure surfaces as a NullPointerException naming the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
