/*
 * Gives typed access to the error_page layout's four required views: two text views, a back icon
 * and a try-again button, under a ConstraintLayout root. The inflate overloads inflate the layout,
 * attach it only on request, and hand the root to bind. bind resolves every view by id before
 * building the binding. The constructor is private, so a binding exists only once all four views
 * have been found. A missing view stops bind with a NullPointerException that names the view's id.
 */
package com.intuit.turbotax.mobile.taxarticles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.android.cgDesignSystemsAndroid.components.button.CGDSButton;
import com.intuit.android.cgDesignSystemsAndroid.components.icon.CGDSIcon;
import com.intuit.turbotax.mobile.taxarticles.R;

public final class ErrorPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView articleLoadErrorDetailTextView;

  @NonNull
  public final TextView articleLoadErrorTextView;

  @NonNull
  public final CGDSIcon backButton;

  @NonNull
  public final CGDSButton tryAgainButton;

  private ErrorPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView articleLoadErrorDetailTextView,
      @NonNull TextView articleLoadErrorTextView, @NonNull CGDSIcon backButton,
      @NonNull CGDSButton tryAgainButton) {
    this.rootView = rootView;
    this.articleLoadErrorDetailTextView = articleLoadErrorDetailTextView;
    this.articleLoadErrorTextView = articleLoadErrorTextView;
    this.backButton = backButton;
    this.tryAgainButton = tryAgainButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorPageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment: the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so parent only shapes its layout params. Attaching happens
    // below, and only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.error_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorPageBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name.
    int id;
    // Lookups run in the order detail text, error text, back icon, try-again button. The first
    // null jumps past the return, so only that one id is reported, even when several are missing.
    missingId: {
      id = R.id.article_load_error_detail_text_view;
      TextView articleLoadErrorDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (articleLoadErrorDetailTextView == null) {
        break missingId;
      }

      id = R.id.article_load_error_text_view;
      TextView articleLoadErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (articleLoadErrorTextView == null) {
        break missingId;
      }

      id = R.id.back_button;
      CGDSIcon backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.try_again_button;
      CGDSButton tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      // Casting to ConstraintLayout assumes the layout's root element has that type; a view of
      // another type throws ClassCastException.
      return new ErrorPageBinding((ConstraintLayout) rootView, articleLoadErrorDetailTextView,
          articleLoadErrorTextView, backButton, tryAgainButton);
    }
    // Execution reaches here only through a break, when id still holds the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
