/*
 * Binds the suggest-platform layout: a LinearLayout root holding a CheckBox and a TextView. Both
 * inflate overloads inflate the layout and delegate to bind. bind resolves the two children by id
 * in order and throws, naming the first one not found.
 */
package com.dorrotro.android.client.appsdk.adaptive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotro.android.client.appsdk.adaptive.R;

/**
 * Construction goes only through inflate or bind, because the constructor is private.
 */
public final class SuggestPlatformLayotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbNeverask;

  @NonNull
  public final TextView tvText;

  private SuggestPlatformLayotBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbNeverask,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.cbNeverask = cbNeverask;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestPlatformLayotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestPlatformLayotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the new root; attachment, when
    // requested, is done by addView below.
    View root = inflater.inflate(R.layout.suggest_platform_layot, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestPlatformLayotBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the absent view. For
    // example, if cb_neverask is missing, tv_text is never searched and the error names
    // cb_neverask.
    missingId: {
      id = R.id.cb_neverask;
      CheckBox cbNeverask = ViewBindings.findChildViewById(rootView, id);
      if (cbNeverask == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException even after both
      // children are found.
      return new SuggestPlatformLayotBinding((LinearLayout) rootView, cbNeverask, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
