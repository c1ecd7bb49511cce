/*
 * Binds the fragment_idf_update_password layout into typed fields. inflate hands the root to bind,
 * which looks up five required children in a fixed order, throws naming the first one missing, and
 * only then casts the root. The root is held twice: as the private rootView behind getRoot and as
 * the public updatePasswordLayout.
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

import com.intuit.identity.custom.widget.TypeFacedButton;
import com.intuit.identity.custom.widget.TypeFacedTextView;
import com.intuit.spc.authorization.R;
import com.intuit.spc.authorization.ui.common.view.createpassword.CreatePasswordView;

public final class FragmentIdfUpdatePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child found by lookup beneath the root, unlike updatePasswordLayout, which is the root
   * itself.
   */
  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final CreatePasswordView createPasswordView;

  @NonNull
  public final TypeFacedButton skipButton;

  @NonNull
  public final TypeFacedTextView titleTextView;

  @NonNull
  public final TypeFacedButton updatePasswordButton;

  @NonNull
  public final LinearLayout updatePasswordLayout;

  private FragmentIdfUpdatePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardLayout, @NonNull CreatePasswordView createPasswordView,
      @NonNull TypeFacedButton skipButton, @NonNull TypeFacedTextView titleTextView,
      @NonNull TypeFacedButton updatePasswordButton,
      @NonNull LinearLayout updatePasswordLayout) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.createPasswordView = createPasswordView;
    this.skipButton = skipButton;
    this.titleTextView = titleTextView;
    this.updatePasswordButton = updatePasswordButton;
    this.updatePasswordLayout = updatePasswordLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdfUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach false so layout params can come from it; addView
   * does the attach, and attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentIdfUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_idf_update_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Here the root cast comes after every lookup, so a tree that has all five children but a
   * non-LinearLayout root passes the id checks and then fails with ClassCastException.
   */
  @NonNull
  public static FragmentIdfUpdatePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.cardLayout;
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.createPasswordView;
      CreatePasswordView createPasswordView = ViewBindings.findChildViewById(rootView, id);
      if (createPasswordView == null) {
        break missingId;
      }

      id = R.id.skipButton;
      TypeFacedButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TypeFacedTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.updatePasswordButton;
      TypeFacedButton updatePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (updatePasswordButton == null) {
        break missingId;
      }

      // The lookups search only beneath the root, so the root's alias comes from this cast.
      LinearLayout updatePasswordLayout = (LinearLayout) rootView;

      return new FragmentIdfUpdatePasswordBinding((LinearLayout) rootView, cardLayout,
          createPasswordView, skipButton, titleTextView, updatePasswordButton,
          updatePasswordLayout);
    }
    // Reached only through a break. If skipButton is missing while cardLayout and
    // createPasswordView were found, id still holds skipButton's id and the message carries its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
