/*
 * Binds the text layout, a LinearLayout root with an icon slot FrameLayout and a TextView, both
 * required. bind finds the icon slot first, then the text view, and throws naming whichever lookup
 * first returns null. The inflate overloads load the layout and end in bind.
 */
package com.intuit.player.android.cg.assets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.player.android.cg.assets.R;

public final class TextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout iconSlot;

  @NonNull
  public final TextView text;

  private TextBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout iconSlot,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.iconSlot = iconSlot;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the root view, not the parent, is returned. Attaching with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource that was not found.
    int id;
    // Leaving this block by break is the only way to reach the throw below.
    missingId: {
      id = R.id.icon_slot;
      FrameLayout iconSlot = ViewBindings.findChildViewById(rootView, id);
      if (iconSlot == null) {
        break missingId;
      }

      id = R.id.text;
      // Searched only after iconSlot was found, so if both views are missing the message names
      // icon_slot.
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new TextBinding((LinearLayout) rootView, iconSlot, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
