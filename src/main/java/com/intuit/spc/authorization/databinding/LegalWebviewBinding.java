/*
 * Binds the legal text layout, a LinearLayout root wrapping one WebView. inflate builds the tree,
 * and bind finds the WebView by id. bind returns a holder with the root and the WebView, or throws
 * a NullPointerException named after the id if the WebView is absent.
 */
package com.intuit.spc.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.spc.authorization.R;

public final class LegalWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView legalWebView;

  private LegalWebviewBinding(@NonNull LinearLayout rootView, @NonNull WebView legalWebView) {
    this.rootView = rootView;
    this.legalWebView = legalWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegalWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegalWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets parent's layout params without being attached. If attachToParent is true, the
    // root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.legal_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegalWebviewBinding bind(@NonNull View rootView) {
    // With only one required child the check is a single if with no labelled block, and the throw
    // comes before the root is cast.
    int id = R.id.legal_webView;
    WebView legalWebView = ViewBindings.findChildViewById(rootView, id);
    if (legalWebView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LegalWebviewBinding((LinearLayout) rootView, legalWebView);
  }
}
