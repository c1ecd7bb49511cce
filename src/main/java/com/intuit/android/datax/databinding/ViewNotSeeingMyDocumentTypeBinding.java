/*
 * Wraps the not-seeing-my-document-type layout, exposing only its LinearLayout root because the
 * binding declares no child views. inflate() loads R.layout.view_not_seeing_my_document_type,
 * attaches it on request and hands it to bind(), which null-checks and casts it.
 */
package com.intuit.android.datax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.intuit.android.datax.R;

public final class ViewNotSeeingMyDocumentTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewNotSeeingMyDocumentTypeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotSeeingMyDocumentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotSeeingMyDocumentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so the returned view is the layout's root; a true
    // attachToParent flag needs a non-null parent.
    View root = inflater.inflate(R.layout.view_not_seeing_my_document_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotSeeingMyDocumentTypeBinding bind(@NonNull View rootView) {
    // No ID lookups happen here, so rejecting null is the only check; a root of another type
    // throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewNotSeeingMyDocumentTypeBinding((LinearLayout) rootView);
  }
}
