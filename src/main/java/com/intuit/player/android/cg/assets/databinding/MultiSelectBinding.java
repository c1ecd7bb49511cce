/*
 * Gives typed access to R.layout.multi_select: a ConstraintLayout root that doubles as
 * multiSelectMultiSelect, plus seven descendants for actions, additional info, a GridLayout of
 * choices, label, note, result text and a CGDSValidationView. Either inflate overload builds the
 * tree and passes its root to bind, which resolves the seven ids one by one in a fixed order and
 * stops at the first missing one. Every field is assigned only after all lookups succeed, so a
 * returned binding has no null views.
 */
package com.intuit.player.android.cg.assets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.android.cgDesignSystemsAndroid.components.validation.CGDSValidationView;
import com.intuit.player.android.cg.assets.R;

public final class MultiSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout multiSelectActionsContainer;

  @NonNull
  public final FrameLayout multiSelectAdditionalInfoContainer;

  /**
   * A GridLayout rather than a frame, so whatever is placed in it is arranged by the grid's row
   * and column settings.
   */
  @NonNull
  public final GridLayout multiSelectChoicesContainer;

  @NonNull
  public final FrameLayout multiSelectLabelContainer;

  /**
   * Refers to the root view itself, not a child, so it is identical to what getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout multiSelectMultiSelect;

  @NonNull
  public final FrameLayout multiSelectNoteContainer;

  @NonNull
  public final FrameLayout multiSelectResultTextContainer;

  /**
   * Resolved last in bind, so it is reported missing only when the six other lookups succeeded.
   */
  @NonNull
  public final CGDSValidationView multiSelectValidationView;

  private MultiSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout multiSelectActionsContainer,
      @NonNull FrameLayout multiSelectAdditionalInfoContainer,
      @NonNull GridLayout multiSelectChoicesContainer,
      @NonNull FrameLayout multiSelectLabelContainer,
      @NonNull ConstraintLayout multiSelectMultiSelect,
      @NonNull FrameLayout multiSelectNoteContainer,
      @NonNull FrameLayout multiSelectResultTextContainer,
      @NonNull CGDSValidationView multiSelectValidationView) {
    this.rootView = rootView;
    this.multiSelectActionsContainer = multiSelectActionsContainer;
    this.multiSelectAdditionalInfoContainer = multiSelectAdditionalInfoContainer;
    this.multiSelectChoicesContainer = multiSelectChoicesContainer;
    this.multiSelectLabelContainer = multiSelectLabelContainer;
    this.multiSelectMultiSelect = multiSelectMultiSelect;
    this.multiSelectNoteContainer = multiSelectNoteContainer;
    this.multiSelectResultTextContainer = multiSelectResultTextContainer;
    this.multiSelectValidationView = multiSelectValidationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calls the inflater with attachToRoot false so the returned view is the layout root; a true
   * attachToParent then adds it to parent, which must be non-null in that case.
   */
  @NonNull
  public static MultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multi_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.multi_select_actions_container;
      LinearLayout multiSelectActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectActionsContainer == null) {
        break missingId;
      }

      id = R.id.multi_select_additional_info_container;
      FrameLayout multiSelectAdditionalInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectAdditionalInfoContainer == null) {
        break missingId;
      }

      id = R.id.multi_select_choices_container;
      GridLayout multiSelectChoicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectChoicesContainer == null) {
        break missingId;
      }

      id = R.id.multi_select_label_container;
      FrameLayout multiSelectLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectLabelContainer == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it can never be the reported missing view;
      // because this cast sits between lookups, a root that is not a ConstraintLayout throws
      // ClassCastException only after the first four lookups succeed.
      ConstraintLayout multiSelectMultiSelect = (ConstraintLayout) rootView;

      id = R.id.multi_select_note_container;
      FrameLayout multiSelectNoteContainer = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectNoteContainer == null) {
        break missingId;
      }

      id = R.id.multi_select_result_text_container;
      FrameLayout multiSelectResultTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectResultTextContainer == null) {
        break missingId;
      }

      id = R.id.multi_select_validation_view;
      CGDSValidationView multiSelectValidationView = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectValidationView == null) {
        break missingId;
      }

      return new MultiSelectBinding((ConstraintLayout) rootView, multiSelectActionsContainer,
          multiSelectAdditionalInfoContainer, multiSelectChoicesContainer,
          multiSelectLabelContainer, multiSelectMultiSelect, multiSelectNoteContainer,
          multiSelectResultTextContainer, multiSelectValidationView);
    }
    // Reports only the first absent id in check order: if both multi_select_label_container and
    // multi_select_note_container are missing, the message names the label container, because the
    // break at its check skips the rest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
