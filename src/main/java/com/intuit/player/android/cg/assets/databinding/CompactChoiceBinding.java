/*
 * Binds the compact_choice layout: a ConstraintLayout root with three FrameLayout slots and a
 * CGDSSelect, all found by id. The inflate overloads produce the root and pass it to bind. bind
 * looks up each child in order and throws a NullPointerException naming the first missing id. The
 * root doubles as the compactChoiceCompactChoiceGroup field, so that field and getRoot() refer to
 * the same view.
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

import com.intuit.android.cgDesignSystemsAndroid.components.select.CGDSSelect;
import com.intuit.player.android.cg.assets.R;

public final class CompactChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout compactChoiceChoiceDetail;

  /**
   * Same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout compactChoiceCompactChoiceGroup;

  @NonNull
  public final FrameLayout compactChoiceNoteContainer;

  @NonNull
  public final FrameLayout compactChoiceResultText;

  /**
   * The lookup's generic result is assigned to this type, so a view with this id that is of
   * another class makes bind throw ClassCastException.
   */
  @NonNull
  public final CGDSSelect compactChoiceSpinner;

  private CompactChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout compactChoiceChoiceDetail,
      @NonNull ConstraintLayout compactChoiceCompactChoiceGroup,
      @NonNull FrameLayout compactChoiceNoteContainer,
      @NonNull FrameLayout compactChoiceResultText, @NonNull CGDSSelect compactChoiceSpinner) {
    this.rootView = rootView;
    this.compactChoiceChoiceDetail = compactChoiceChoiceDetail;
    this.compactChoiceCompactChoiceGroup = compactChoiceCompactChoiceGroup;
    this.compactChoiceNoteContainer = compactChoiceNoteContainer;
    this.compactChoiceResultText = compactChoiceResultText;
    this.compactChoiceSpinner = compactChoiceSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompactChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompactChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. Attaching is left to the next
    // step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.compact_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompactChoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from any check skips the constructor and falls through to the throw below, with id
    // still set to the failed lookup.
    missingId: {
      id = R.id.compact_choice_choice_detail;
      FrameLayout compactChoiceChoiceDetail = ViewBindings.findChildViewById(rootView, id);
      if (compactChoiceChoiceDetail == null) {
        break missingId;
      }

      // The root is cast only after the choice detail slot is found. A missing detail is therefore
      // reported before a wrong root type can raise ClassCastException.
      ConstraintLayout compactChoiceCompactChoiceGroup = (ConstraintLayout) rootView;

      id = R.id.compact_choice_note_container;
      FrameLayout compactChoiceNoteContainer = ViewBindings.findChildViewById(rootView, id);
      if (compactChoiceNoteContainer == null) {
        break missingId;
      }

      id = R.id.compact_choice_result_text;
      FrameLayout compactChoiceResultText = ViewBindings.findChildViewById(rootView, id);
      if (compactChoiceResultText == null) {
        break missingId;
      }

      id = R.id.compact_choice_spinner;
      CGDSSelect compactChoiceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (compactChoiceSpinner == null) {
        break missingId;
      }

      return new CompactChoiceBinding((ConstraintLayout) rootView, compactChoiceChoiceDetail,
          compactChoiceCompactChoiceGroup, compactChoiceNoteContainer, compactChoiceResultText,
          compactChoiceSpinner);
    }
    // Example: with the spinner absent, the first three checks pass, id holds
    // R.id.compact_choice_spinner, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
