/*
 * Binds the ids_inline_validation_message layout, whose root is a LinearLayout, to its icon badge,
 * spacer and text view, plus the root itself. The inflate overloads inflate without attaching,
 * optionally add the root to the parent, and pass it to bind. bind looks up the three child ids in
 * order and throws naming the first that is missing.
 */
package com.intuit.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.uicomponents.IDSIconStatusBadge;
import com.intuit.uicomponents.R;

public final class IdsInlineValidationMessageBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final IDSIconStatusBadge inlineValidationMessageIconImageView;

  public final Space inlineValidationMessageIconSpacingRight;

  /**
   * Refers to the same LinearLayout as rootView, because this container is the layout's root.
   */
  public final LinearLayout inlineValidationMessageLayout;

  public final AppCompatTextView inlineValidationMessageTextView;

  private IdsInlineValidationMessageBinding(LinearLayout rootView,
      IDSIconStatusBadge inlineValidationMessageIconImageView,
      Space inlineValidationMessageIconSpacingRight,
      LinearLayout inlineValidationMessageLayout,
      AppCompatTextView inlineValidationMessageTextView) {
    this.rootView = rootView;
    this.inlineValidationMessageIconImageView = inlineValidationMessageIconImageView;
    this.inlineValidationMessageIconSpacingRight = inlineValidationMessageIconSpacingRight;
    this.inlineValidationMessageLayout = inlineValidationMessageLayout;
    this.inlineValidationMessageTextView = inlineValidationMessageTextView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static IdsInlineValidationMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IdsInlineValidationMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the root afterwards builds the same tree as
    // attaching, but the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.ids_inline_validation_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IdsInlineValidationMessageBinding bind(View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    missingId: {
      id = R.id.inline_validation_message_icon_image_view;
      IDSIconStatusBadge inlineValidationMessageIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (inlineValidationMessageIconImageView == null) {
        break missingId;
      }

      id = R.id.inline_validation_message_icon_spacing_right;
      Space inlineValidationMessageIconSpacingRight = ViewBindings.findChildViewById(rootView, id);
      if (inlineValidationMessageIconSpacingRight == null) {
        break missingId;
      }

      // Taken by cast from the root instead of looked up, so id is not changed here and this step
      // can never break out.
      LinearLayout inlineValidationMessageLayout = (LinearLayout) rootView;

      id = R.id.inline_validation_message_text_view;
      AppCompatTextView inlineValidationMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (inlineValidationMessageTextView == null) {
        break missingId;
      }

      return new IdsInlineValidationMessageBinding((LinearLayout) rootView,
          inlineValidationMessageIconImageView, inlineValidationMessageIconSpacingRight,
          inlineValidationMessageLayout, inlineValidationMessageTextView);
    }
    // For example, if the text view is absent, id still holds
    // R.id.inline_validation_message_text_view, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
