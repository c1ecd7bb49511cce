/*
 * Binds the choice tiles layout to typed fields: frames for additional info, label, note, result
 * text and the tile group, plus a CGDSTileGroup and a CGDSValidationView. Both inflate overloads
 * delegate to bind, which resolves six children in a fixed order and throws a NullPointerException
 * naming the first absent id. choiceGroup is the ConstraintLayout root reached by a cast, so it
 * and getRoot return the same view.
 */
package com.intuit.player.android.cg.assets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.android.cgDesignSystemsAndroid.components.tile.CGDSTileGroup;
import com.intuit.android.cgDesignSystemsAndroid.components.validation.CGDSValidationView;
import com.intuit.player.android.cg.assets.R;

public final class ChoiceTilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout choiceAdditionalInfo;

  @NonNull
  public final ConstraintLayout choiceGroup;

  @NonNull
  public final FrameLayout choiceLabelContainer;

  @NonNull
  public final FrameLayout choiceNoteContainer;

  @NonNull
  public final FrameLayout choiceResultText;

  @NonNull
  public final CGDSValidationView choiceValidation;

  @NonNull
  public final CGDSTileGroup tileGroup;

  @NonNull
  public final FrameLayout tileGroupFrame;

  private ChoiceTilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout choiceAdditionalInfo, @NonNull ConstraintLayout choiceGroup,
      @NonNull FrameLayout choiceLabelContainer, @NonNull FrameLayout choiceNoteContainer,
      @NonNull FrameLayout choiceResultText, @NonNull CGDSValidationView choiceValidation,
      @NonNull CGDSTileGroup tileGroup, @NonNull FrameLayout tileGroupFrame) {
    this.rootView = rootView;
    this.choiceAdditionalInfo = choiceAdditionalInfo;
    this.choiceGroup = choiceGroup;
    this.choiceLabelContainer = choiceLabelContainer;
    this.choiceNoteContainer = choiceNoteContainer;
    this.choiceResultText = choiceResultText;
    this.choiceValidation = choiceValidation;
    this.tileGroup = tileGroup;
    this.tileGroupFrame = tileGroupFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoiceTilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoiceTilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false applies the parent's layout params. The
    // explicit addView below is the only attachment step.
    View root = inflater.inflate(R.layout.choice_tiles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoiceTilesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run additional info, label container, note container, result text, validation, tile
    // group, tile group frame. Only the first missing id reaches the exception message.
    missingId: {
      id = R.id.choice_additional_info;
      FrameLayout choiceAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (choiceAdditionalInfo == null) {
        break missingId;
      }

      // The root is cast here instead of looked up, since findChildViewById never returns the view
      // it searches from. The cast happens after only the additional info lookup, so a
      // non-ConstraintLayout root with that child present fails here with ClassCastException.
      ConstraintLayout choiceGroup = (ConstraintLayout) rootView;

      id = R.id.choice_label_container;
      FrameLayout choiceLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (choiceLabelContainer == null) {
        break missingId;
      }

      id = R.id.choice_note_container;
      FrameLayout choiceNoteContainer = ViewBindings.findChildViewById(rootView, id);
      if (choiceNoteContainer == null) {
        break missingId;
      }

      id = R.id.choice_result_text;
      FrameLayout choiceResultText = ViewBindings.findChildViewById(rootView, id);
      if (choiceResultText == null) {
        break missingId;
      }

      id = R.id.choice_validation;
      CGDSValidationView choiceValidation = ViewBindings.findChildViewById(rootView, id);
      if (choiceValidation == null) {
        break missingId;
      }

      // tileGroup and tileGroupFrame are separate required ids. findChildViewById searches each
      // child's subtree, so the tile group may sit inside the frame and still be found from the
      // root.
      id = R.id.tile_group;
      CGDSTileGroup tileGroup = ViewBindings.findChildViewById(rootView, id);
      if (tileGroup == null) {
        break missingId;
      }

      id = R.id.tile_group_frame;
      FrameLayout tileGroupFrame = ViewBindings.findChildViewById(rootView, id);
      if (tileGroupFrame == null) {
        break missingId;
      }

      // Every lookup passed. The root object is passed both as rootView and as choiceGroup.
      return new ChoiceTilesBinding((ConstraintLayout) rootView, choiceAdditionalInfo, choiceGroup,
          choiceLabelContainer, choiceNoteContainer, choiceResultText, choiceValidation, tileGroup,
          tileGroupFrame);
    }
    // Only reached through a break. id is the last id assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
