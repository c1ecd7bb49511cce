/*
 * Binds the adaptive authentication screen, whose root is a ScrollView rather than a LinearLayout.
 * It exposes a button, an EditText, a FrameLayout, three LinearLayouts and two TextViews. Both
 * inflate overloads inflate the layout and hand the root to bind. bind finds all eight children in
 * a fixed order and builds the binding only if none is missing. On the first missing child it
 * throws, naming that child's id.
 */
package com.dorrotro.android.client.appsdk.adaptive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotro.android.client.appsdk.adaptive.R;

/**
 * getRoot is declared to return ScrollView, so callers get the scrolling container without
 * casting.
 */
public final class FragmentAdaptiveAuthenticationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Bound to btn_next; the same id is also looked up by the username screen's binding, but each
   * binding searches only its own root, so the two do not clash.
   */
  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout externalMethod;

  @NonNull
  public final EditText externalPassword;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout llMethods;

  @NonNull
  public final LinearLayout llMethodsList;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentAdaptiveAuthenticationBinding(@NonNull ScrollView rootView, @NonNull Button btnNext,
      @NonNull LinearLayout externalMethod, @NonNull EditText externalPassword,
      @NonNull FrameLayout flContent, @NonNull LinearLayout llMethods,
      @NonNull LinearLayout llMethodsList, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.externalMethod = externalMethod;
    this.externalPassword = externalPassword;
    this.flContent = flContent;
    this.llMethods = llMethods;
    this.llMethodsList = llMethodsList;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdaptiveAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdaptiveAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params here; attaching is deferred so the
    // return value is the new root passed to bind.
    View root = inflater.inflate(R.layout.fragment_adaptive_authentication, parent, false);
    // With attachToParent true and a null parent, addView is called on null; callers that attach
    // must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdaptiveAuthenticationBinding bind(@NonNull View rootView) {
    int id;
    // Eight sequential lookups share one error path: each sets id first, so a break leaves id
    // pointing at the absent view. For example, if ll_methods is missing, the btn_next,
    // external_method, external_password and fl_content lookups have already passed, and the error
    // names ll_methods.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.external_method;
      LinearLayout externalMethod = ViewBindings.findChildViewById(rootView, id);
      if (externalMethod == null) {
        break missingId;
      }

      id = R.id.external_password;
      EditText externalPassword = ViewBindings.findChildViewById(rootView, id);
      if (externalPassword == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ll_methods;
      LinearLayout llMethods = ViewBindings.findChildViewById(rootView, id);
      if (llMethods == null) {
        break missingId;
      }

      id = R.id.ll_methods_list;
      LinearLayout llMethodsList = ViewBindings.findChildViewById(rootView, id);
      if (llMethodsList == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ScrollView; a root of another type makes this cast throw
      // ClassCastException.
      return new FragmentAdaptiveAuthenticationBinding((ScrollView) rootView, btnNext,
          externalMethod, externalPassword, flContent, llMethods, llMethodsList, tvSubTitle,
          tvTitle);
    }
    // The numeric id is mapped to its resource name so the exception message identifies the view
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
