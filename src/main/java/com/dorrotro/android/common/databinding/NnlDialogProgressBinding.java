/*
 * Binds the progress dialog layout, exposing a progress bar and a text view that may each be
 * absent, so callers must null-check both fields. bind never throws for a missing child and keeps
 * the root as a plain View, so any root type is accepted.
 */
package com.dorrotro.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotro.android.common.R;

public final class NnlDialogProgressBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @Nullable
  public final ProgressBar progressBar;

  @Nullable
  public final TextView textView;

  private NnlDialogProgressBinding(@NonNull View rootView, @Nullable ProgressBar progressBar,
      @Nullable TextView textView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NnlDialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NnlDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added by hand when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.nnl_dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NnlDialogProgressBinding bind(@NonNull View rootView) {
    // Both views are optional in this layout, so missing ones are bound as null.
    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
    TextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);
    // The root is stored uncast.
    return new NnlDialogProgressBinding(rootView, progressBar, textView);
  }
}
