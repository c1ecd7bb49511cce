/*
 * Gathers the eight required views of create_password_view under a LinearLayout root: two
 * TypeFacedEditTexts, two TypeFacedTextViews, a TextInputLayout and three LinearLayouts. inflate
 * turns the layout into views and passes the root to bind. bind searches for each child by id in a
 * set order, and the private constructor runs only after all eight were found. getRoot gives back
 * the LinearLayout so the caller can place the whole group in its own view hierarchy.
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

import com.google.android.material.textfield.TextInputLayout;
import com.intuit.identity.custom.widget.TypeFacedEditText;
import com.intuit.identity.custom.widget.TypeFacedTextView;
import com.intuit.spc.authorization.R;

public final class CreatePasswordViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypeFacedEditText confirmPasswordEditText;

  @NonNull
  public final LinearLayout confirmPasswordLayout;

  @NonNull
  public final TypeFacedTextView confirmPasswordTV;

  @NonNull
  public final TextInputLayout passwordEditLayout;

  @NonNull
  public final TypeFacedEditText passwordEditText;

  @NonNull
  public final LinearLayout passwordRulesLayout;

  @NonNull
  public final LinearLayout passwordRulesTVLayout;

  @NonNull
  public final TypeFacedTextView passwordTV;

  private CreatePasswordViewBinding(@NonNull LinearLayout rootView,
      @NonNull TypeFacedEditText confirmPasswordEditText,
      @NonNull LinearLayout confirmPasswordLayout, @NonNull TypeFacedTextView confirmPasswordTV,
      @NonNull TextInputLayout passwordEditLayout, @NonNull TypeFacedEditText passwordEditText,
      @NonNull LinearLayout passwordRulesLayout, @NonNull LinearLayout passwordRulesTVLayout,
      @NonNull TypeFacedTextView passwordTV) {
    this.rootView = rootView;
    this.confirmPasswordEditText = confirmPasswordEditText;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.confirmPasswordTV = confirmPasswordTV;
    this.passwordEditLayout = passwordEditLayout;
    this.passwordEditText = passwordEditText;
    this.passwordRulesLayout = passwordRulesLayout;
    this.passwordRulesTVLayout = passwordRulesTVLayout;
    this.passwordTV = passwordTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatePasswordViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not build layout parameters for the root, so the
    // root's layout_ attributes are dropped. Callers that need them use the three-argument form
    // with a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatePasswordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.create_password_view, parent, false);
    // attachToParent true requires a non-null parent; the view is added only after inflation, so
    // bind still receives the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatePasswordViewBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if password_edit_layout is absent, the first three lookups succeed, then id is
    // set to R.id.password_edit_layout. The lookup returns null, control breaks out of the block,
    // and the thrown message names password_edit_layout.
    missingId: {
      id = R.id.confirm_password_edit_text;
      // findChildViewById's return type is inferred from the variable, so a view with this id but
      // a different class fails with ClassCastException instead of returning null.
      TypeFacedEditText confirmPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordEditText == null) {
        break missingId;
      }

      id = R.id.confirmPassword_Layout;
      LinearLayout confirmPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordLayout == null) {
        break missingId;
      }

      id = R.id.confirmPassword_TV;
      TypeFacedTextView confirmPasswordTV = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordTV == null) {
        break missingId;
      }

      id = R.id.password_edit_layout;
      TextInputLayout passwordEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditLayout == null) {
        break missingId;
      }

      id = R.id.password_edit_text;
      TypeFacedEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.password_rules_Layout;
      LinearLayout passwordRulesLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordRulesLayout == null) {
        break missingId;
      }

      id = R.id.password_rules_TV_Layout;
      LinearLayout passwordRulesTVLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordRulesTVLayout == null) {
        break missingId;
      }

      id = R.id.password_TV;
      TypeFacedTextView passwordTV = ViewBindings.findChildViewById(rootView, id);
      if (passwordTV == null) {
        break missingId;
      }

      // All eight references are non-null at this point. The root is cast to LinearLayout, and any
      // other root class throws ClassCastException.
      return new CreatePasswordViewBinding((LinearLayout) rootView, confirmPasswordEditText,
          confirmPasswordLayout, confirmPasswordTV, passwordEditLayout, passwordEditText,
          passwordRulesLayout, passwordRulesTVLayout, passwordTV);
    }
    // This is reached only through a break, when id holds the missing view's id, which is turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
