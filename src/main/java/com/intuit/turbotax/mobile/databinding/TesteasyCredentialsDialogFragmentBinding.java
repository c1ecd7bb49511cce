/*
 * Gives typed access to a dialog layout with a LinearLayout root, a title, and three text fields
 * for an email, a password and a user id suffix. inflate builds the view tree and hands it to
 * bind. bind looks up the four children in a fixed order and stops at the first one that is
 * absent, throwing with that view's resource name. Callers read the entered text straight from the
 * public EditText fields.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.mobile.R;

public final class TesteasyCredentialsDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView testEasyCredentialsDialogTitle;

  @NonNull
  public final EditText testEasyEmail;

  @NonNull
  public final EditText testEasyPassword;

  @NonNull
  public final EditText testEasyUserIdSuffix;

  private TesteasyCredentialsDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView testEasyCredentialsDialogTitle, @NonNull EditText testEasyEmail,
      @NonNull EditText testEasyPassword, @NonNull EditText testEasyUserIdSuffix) {
    this.rootView = rootView;
    this.testEasyCredentialsDialogTitle = testEasyCredentialsDialogTitle;
    this.testEasyEmail = testEasyEmail;
    this.testEasyPassword = testEasyPassword;
    this.testEasyUserIdSuffix = testEasyUserIdSuffix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TesteasyCredentialsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a container and comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TesteasyCredentialsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, since attaching happens separately. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.testeasy_credentials_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TesteasyCredentialsDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run top to bottom, and id is reassigned before each one, so a break leaves id at
    // the view that failed. For example, if the title and email are found but the password field
    // is missing, the message names the password id.
    missingId: {
      id = R.id.test_easy_credentials_dialog_title;
      TextView testEasyCredentialsDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (testEasyCredentialsDialogTitle == null) {
        break missingId;
      }

      id = R.id.test_easy_email;
      EditText testEasyEmail = ViewBindings.findChildViewById(rootView, id);
      if (testEasyEmail == null) {
        break missingId;
      }

      id = R.id.test_easy_password;
      EditText testEasyPassword = ViewBindings.findChildViewById(rootView, id);
      if (testEasyPassword == null) {
        break missingId;
      }

      id = R.id.test_easy_user_id_suffix;
      EditText testEasyUserIdSuffix = ViewBindings.findChildViewById(rootView, id);
      if (testEasyUserIdSuffix == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top view must be of that type.
      return new TesteasyCredentialsDialogFragmentBinding((LinearLayout) rootView,
          testEasyCredentialsDialogTitle, testEasyEmail, testEasyPassword, testEasyUserIdSuffix);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
