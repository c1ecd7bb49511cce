/*
 * Binds the choice layout to typed fields: frames for additional info, label, note and result
 * text, the LinearLayout of choices, and a CGDSValidationView. Both inflate overloads end in bind,
 * which checks the six children in declaration order and stops at the first missing one with a
 * NullPointerException naming its id. choiceGroup is not a child; it is the ConstraintLayout root
 * itself, so it and getRoot return the same view.
 */
package com.intuit.player.android.cg.assets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.android.cgDesignSystemsAndroid.components.validation.CGDSValidationView;
import com.intuit.player.android.cg.assets.R;

public final class ChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout choiceAdditionalInfo;

  @NonNull
  public final LinearLayout choiceChoices;

  @NonNull
  public final ConstraintLayout choiceGroup;

  @NonNull
  public final FrameLayout choiceLabel;

  @NonNull
  public final FrameLayout choiceNote;

  @NonNull
  public final FrameLayout choiceResultText;

  @NonNull
  public final CGDSValidationView choiceValidation;

  private ChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout choiceAdditionalInfo, @NonNull LinearLayout choiceChoices,
      @NonNull ConstraintLayout choiceGroup, @NonNull FrameLayout choiceLabel,
      @NonNull FrameLayout choiceNote, @NonNull FrameLayout choiceResultText,
      @NonNull CGDSValidationView choiceValidation) {
    this.rootView = rootView;
    this.choiceAdditionalInfo = choiceAdditionalInfo;
    this.choiceChoices = choiceChoices;
    this.choiceGroup = choiceGroup;
    this.choiceLabel = choiceLabel;
    this.choiceNote = choiceNote;
    this.choiceResultText = choiceResultText;
    this.choiceValidation = choiceValidation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params. Attaching in a separate step lets a null parent
    // work when attachToParent is false.
    View root = inflater.inflate(R.layout.choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoiceBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so after a break it identifies the absent child. For example,
    // with the note frame missing, id is R.id.choice_note when control leaves the block.
    missingId: {
      id = R.id.choice_additional_info;
      FrameLayout choiceAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (choiceAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.choice_choices;
      LinearLayout choiceChoices = ViewBindings.findChildViewById(rootView, id);
      if (choiceChoices == null) {
        break missingId;
      }

      // choiceGroup is the root cast, not a lookup, because findChildViewById searches only
      // beneath the given view. The cast runs after the first two lookups, so a root of the wrong
      // type raises ClassCastException only when those two children exist.
      ConstraintLayout choiceGroup = (ConstraintLayout) rootView;

      id = R.id.choice_label;
      FrameLayout choiceLabel = ViewBindings.findChildViewById(rootView, id);
      if (choiceLabel == null) {
        break missingId;
      }

      id = R.id.choice_note;
      FrameLayout choiceNote = ViewBindings.findChildViewById(rootView, id);
      if (choiceNote == null) {
        break missingId;
      }

      id = R.id.choice_result_text;
      FrameLayout choiceResultText = ViewBindings.findChildViewById(rootView, id);
      if (choiceResultText == null) {
        break missingId;
      }

      // The validation view is the last required child. Finding it means all six lookups passed
      // and the binding can be built.
      id = R.id.choice_validation;
      CGDSValidationView choiceValidation = ViewBindings.findChildViewById(rootView, id);
      if (choiceValidation == null) {
        break missingId;
      }

      return new ChoiceBinding((ConstraintLayout) rootView, choiceAdditionalInfo, choiceChoices,
          choiceGroup, choiceLabel, choiceNote, choiceResultText, choiceValidation);
    }
    // getResourceName converts the failed id into its qualified resource name for the message
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
