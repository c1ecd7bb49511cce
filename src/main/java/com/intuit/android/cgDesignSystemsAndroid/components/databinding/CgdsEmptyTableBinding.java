/*
 * Binds the cgds_empty_table layout: a LinearLayout root with one TextView inside it. bind casts
 * the root, then finds the text view and throws a NullPointerException naming its id if it is
 * absent. With only one lookup, bind needs no labeled block to reach the error path.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.android.cgDesignSystemsAndroid.components.R;

public final class CgdsEmptyTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same view as rootView; bind takes it from the cast root rather than looking it up by id.
   */
  @NonNull
  public final LinearLayout emptyPlaceholder;

  @NonNull
  public final TextView emptyPlaceholderText;

  private CgdsEmptyTableBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyPlaceholder, @NonNull TextView emptyPlaceholderText) {
    this.rootView = rootView;
    this.emptyPlaceholder = emptyPlaceholder;
    this.emptyPlaceholderText = emptyPlaceholderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CgdsEmptyTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CgdsEmptyTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view by hand so bind gets the inflated root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cgds_empty_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CgdsEmptyTableBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout throws ClassCastException here, before the text view is
    // looked up.
    LinearLayout emptyPlaceholder = (LinearLayout) rootView;

    int id = R.id.empty_placeholder_text;
    // Returns null when no descendant has this id, which leads to the exception below; a match
    // that is not a TextView fails on assignment instead.
    TextView emptyPlaceholderText = ViewBindings.findChildViewById(rootView, id);
    if (emptyPlaceholderText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CgdsEmptyTableBinding((LinearLayout) rootView, emptyPlaceholder, emptyPlaceholderText
    );
  }
}
