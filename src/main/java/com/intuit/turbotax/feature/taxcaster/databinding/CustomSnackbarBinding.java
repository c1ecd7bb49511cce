/*
 * Binds the custom_snackbar layout: its LinearLayout root, which also fills the customSnackbar
 * field, plus a close text, a scroll view, and title, subtitle and content texts. inflate builds
 * the tree and passes the root to bind, which resolves the five children by id and fails with a
 * NullPointerException naming the first id it cannot find.
 */
package com.intuit.turbotax.feature.taxcaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.feature.taxcaster.R;

public final class CustomSnackbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout customSnackbar;

  @NonNull
  public final TextView snackbarClose;

  @NonNull
  public final ScrollView snackbarScrollView;

  @NonNull
  public final TextView snackbarTextContent;

  @NonNull
  public final TextView snackbarTextSubTitle;

  @NonNull
  public final TextView snackbarTextTitle;

  private CustomSnackbarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customSnackbar, @NonNull TextView snackbarClose,
      @NonNull ScrollView snackbarScrollView, @NonNull TextView snackbarTextContent,
      @NonNull TextView snackbarTextSubTitle, @NonNull TextView snackbarTextTitle) {
    this.rootView = rootView;
    this.customSnackbar = customSnackbar;
    this.snackbarClose = snackbarClose;
    this.snackbarScrollView = snackbarScrollView;
    this.snackbarTextContent = snackbarTextContent;
    this.snackbarTextSubTitle = snackbarTextSubTitle;
    this.snackbarTextTitle = snackbarTextTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; the add happens below, and a
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.custom_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSnackbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    LinearLayout customSnackbar = (LinearLayout) rootView;

    // customSnackbar is the root itself, cast rather than looked up, so it can never be the view
    // reported as missing.
    int id;
    // Each null check breaks out of this labeled block and skips the constructor; id then still
    // holds the id just tried, for example snackbar_text_title when only the title is absent.
    missingId: {
      id = R.id.snackbar_close;
      TextView snackbarClose = ViewBindings.findChildViewById(rootView, id);
      if (snackbarClose == null) {
        break missingId;
      }

      id = R.id.snackbar_scroll_view;
      ScrollView snackbarScrollView = ViewBindings.findChildViewById(rootView, id);
      if (snackbarScrollView == null) {
        break missingId;
      }

      id = R.id.snackbar_text_content;
      TextView snackbarTextContent = ViewBindings.findChildViewById(rootView, id);
      if (snackbarTextContent == null) {
        break missingId;
      }

      id = R.id.snackbar_text_sub_title;
      TextView snackbarTextSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (snackbarTextSubTitle == null) {
        break missingId;
      }

      id = R.id.snackbar_text_title;
      TextView snackbarTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (snackbarTextTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as customSnackbar, so both fields
      // refer to the same LinearLayout.
      return new CustomSnackbarBinding((LinearLayout) rootView, customSnackbar, snackbarClose,
          snackbarScrollView, snackbarTextContent, snackbarTextSubTitle, snackbarTextTitle);
    }
    // Reached only after a break; the resource name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
