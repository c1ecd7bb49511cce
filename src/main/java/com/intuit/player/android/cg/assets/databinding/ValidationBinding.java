/*
 * Inflates the validation layout, a LinearLayout holding a dismiss text and a message text, and
 * exposes both TextViews as fields. Each inflate overload ends in bind. bind looks up every child
 * by id and throws as soon as one is absent, so a half-filled binding is never built.
 */
package com.intuit.player.android.cg.assets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.player.android.cg.assets.R;

public final class ValidationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dismissText;

  @NonNull
  public final TextView messageText;

  private ValidationBinding(@NonNull LinearLayout rootView, @NonNull TextView dismissText,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.dismissText = dismissText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView makes root the layout itself rather than the
    // parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValidationBinding bind(@NonNull View rootView) {
    // id always holds the id looked up last, so after a break it names the first child that was
    // not found.
    int id;
    missingId: {
      id = R.id.dismiss_text;
      TextView dismissText = ViewBindings.findChildViewById(rootView, id);
      if (dismissText == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new ValidationBinding((LinearLayout) rootView, dismissText, messageText);
    }
    // Example: if dismiss_text is found but message_text is not, id equals R.id.message_text, and
    // the exception text ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
