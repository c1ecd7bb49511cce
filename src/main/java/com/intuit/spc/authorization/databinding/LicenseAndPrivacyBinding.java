/*
 * Binds the license and privacy section. Its LinearLayout root is exposed both as the root and as
 * legalPrivacyLayout, and bind looks up two TypeFacedTextViews under it: the privacy text and the
 * updated-on text. inflate builds the tree and forwards the root to bind. A missing text view ends
 * in a NullPointerException naming its resource, and a root that is not a LinearLayout ends in a
 * ClassCastException.
 */
package com.intuit.spc.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.identity.custom.widget.TypeFacedTextView;
import com.intuit.spc.authorization.R;

public final class LicenseAndPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, taken by casting the root instead of by lookup.
   */
  @NonNull
  public final LinearLayout legalPrivacyLayout;

  @NonNull
  public final TypeFacedTextView legalPrivacyTv;

  @NonNull
  public final TypeFacedTextView updatedOnTextView;

  private LicenseAndPrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout legalPrivacyLayout, @NonNull TypeFacedTextView legalPrivacyTv,
      @NonNull TypeFacedTextView updatedOnTextView) {
    this.rootView = rootView;
    this.legalPrivacyLayout = legalPrivacyLayout;
    this.legalPrivacyTv = legalPrivacyTv;
    this.updatedOnTextView = updatedOnTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LicenseAndPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicenseAndPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. The add happens below and needs a non-null parent if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.license_and_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicenseAndPrivacyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with a
      // ClassCastException before any children are checked.
      LinearLayout legalPrivacyLayout = (LinearLayout) rootView;

      id = R.id.legal_privacy_tv;
      TypeFacedTextView legalPrivacyTv = ViewBindings.findChildViewById(rootView, id);
      if (legalPrivacyTv == null) {
        break missingId;
      }

      // Reached only when legal_privacy_tv was found; reassigning id here means a failure now
      // names updatedOnTextView.
      id = R.id.updatedOnTextView;
      TypeFacedTextView updatedOnTextView = ViewBindings.findChildViewById(rootView, id);
      if (updatedOnTextView == null) {
        break missingId;
      }

      return new LicenseAndPrivacyBinding((LinearLayout) rootView, legalPrivacyLayout,
          legalPrivacyTv, updatedOnTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
