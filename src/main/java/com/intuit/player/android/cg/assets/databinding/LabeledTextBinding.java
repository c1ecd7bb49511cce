/*
 * Binds the labeled text layout, whose ConstraintLayout root holds label, text and additional info
 * FrameLayouts plus a LinearLayout for actions. The root is also published as labeledtext. Each
 * inflate overload produces a root view and hands it to bind. bind casts the root first and then
 * resolves the four children, building the binding only when every one is present. Otherwise it
 * throws a NullPointerException naming the first absent id.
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

import com.intuit.player.android.cg.assets.R;

public final class LabeledTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; kept as a field so the root can be reached by its own name as well as
   * through getRoot().
   */
  @NonNull
  public final ConstraintLayout labeledtext;

  /**
   * The only LinearLayout child; the other three slots are FrameLayouts.
   */
  @NonNull
  public final LinearLayout labeledtextActionsContainer;

  @NonNull
  public final FrameLayout labeledtextAdditionalinfoContainer;

  @NonNull
  public final FrameLayout labeledtextLabelContainer;

  @NonNull
  public final FrameLayout labeledtextTextContainer;

  private LabeledTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout labeledtext,
      @NonNull LinearLayout labeledtextActionsContainer,
      @NonNull FrameLayout labeledtextAdditionalinfoContainer,
      @NonNull FrameLayout labeledtextLabelContainer,
      @NonNull FrameLayout labeledtextTextContainer) {
    this.rootView = rootView;
    this.labeledtext = labeledtext;
    this.labeledtextActionsContainer = labeledtextActionsContainer;
    this.labeledtextAdditionalinfoContainer = labeledtextAdditionalinfoContainer;
    this.labeledtextLabelContainer = labeledtextLabelContainer;
    this.labeledtextTextContainer = labeledtextTextContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabeledTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabeledTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent just for layout params; the addView below is the only attachment, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.labeled_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabeledTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any id is checked. findChildViewById searches only beneath the
      // root, which is why the root field is taken by cast and not by id.
      ConstraintLayout labeledtext = (ConstraintLayout) rootView;

      id = R.id.labeledtext_actions_container;
      // Lookups go actions, additional info, label, text; an absent view stops the search at that
      // point.
      LinearLayout labeledtextActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (labeledtextActionsContainer == null) {
        break missingId;
      }

      id = R.id.labeledtext_additionalinfo_container;
      FrameLayout labeledtextAdditionalinfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (labeledtextAdditionalinfoContainer == null) {
        break missingId;
      }

      id = R.id.labeledtext_label_container;
      FrameLayout labeledtextLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labeledtextLabelContainer == null) {
        break missingId;
      }

      id = R.id.labeledtext_text_container;
      FrameLayout labeledtextTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (labeledtextTextContainer == null) {
        break missingId;
      }

      // rootView is cast a second time here; after the cast at the top of the block this cannot
      // fail.
      return new LabeledTextBinding((ConstraintLayout) rootView, labeledtext,
          labeledtextActionsContainer, labeledtextAdditionalinfoContainer,
          labeledtextLabelContainer, labeledtextTextContainer);
    }
    // For example, with labeledtext_label_container absent, id is R.id.labeledtext_label_container
    // here, and the text container is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
