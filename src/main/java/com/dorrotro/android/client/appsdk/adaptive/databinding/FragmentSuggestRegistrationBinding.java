/*
 * Binds the suggest-registration layout: a LinearLayout root, a cancel button and an inner
 * LinearLayout. The root also appears as a field of its own. Both inflate overloads inflate the
 * layout and delegate to bind. bind looks up the two children by id and throws with the first
 * missing id's name.
 */
package com.dorrotro.android.client.appsdk.adaptive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotro.android.client.appsdk.adaptive.R;

public final class FragmentSuggestRegistrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final LinearLayout llSuggestLayout;

  @NonNull
  public final LinearLayout llSuggestMethods;

  private FragmentSuggestRegistrationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull LinearLayout llSuggestLayout,
      @NonNull LinearLayout llSuggestMethods) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.llSuggestLayout = llSuggestLayout;
    this.llSuggestMethods = llSuggestMethods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuggestRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggestRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root, which bind expects; attaching,
    // if requested, happens next.
    View root = inflater.inflate(R.layout.fragment_suggest_registration, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuggestRegistrationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // llSuggestLayout is the root itself, so it needs no lookup and cannot be reported missing.
      // id still holds btn_cancel here until it is reassigned on the next line.
      LinearLayout llSuggestLayout = (LinearLayout) rootView;

      id = R.id.ll_suggest_methods;
      LinearLayout llSuggestMethods = ViewBindings.findChildViewById(rootView, id);
      if (llSuggestMethods == null) {
        break missingId;
      }

      // The root is cast to LinearLayout twice in effect, once above and once here, so a root of
      // another type fails with ClassCastException before this line.
      return new FragmentSuggestRegistrationBinding((LinearLayout) rootView, btnCancel,
          llSuggestLayout, llSuggestMethods);
    }
    // Reached only when a lookup broke out; id then names cancel_button or ll_suggest_methods,
    // whichever was not found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
