/*
 * Wraps the account_info_view layout so callers reach each child view through a typed, non-null
 * public field instead of looking it up themselves. Both inflate overloads build the view tree and
 * pass its root to bind. bind resolves every required child by ID, casts the root to
 * ConstraintLayout and hands all references to the private constructor. It stops at the first ID
 * it cannot find and throws with that ID's resource name, so a binding that is returned holds
 * every view.
 */
package com.intuit.spc.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.identity.custom.widget.TypeFacedTextView;
import com.intuit.spc.authorization.R;

/**
 * Holds references only: it creates no views of its own, and its fields are final, so they point
 * at the same views for the life of the binding.
 */
public final class AccountInfoViewBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; accountInfoConstraintLayout is the same object, because
   * bind derives both from the view it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier accountInfoAvatarInitialsBarrier;

  @NonNull
  public final TypeFacedTextView accountInfoAvatarTextView;

  @NonNull
  public final ConstraintLayout accountInfoConstraintLayout;

  @NonNull
  public final TypeFacedTextView accountInfoFullNameTextView;

  @NonNull
  public final Barrier accountInfoTrailingImageBarrier;

  @NonNull
  public final ImageView accountInfoTrailingImageView;

  @NonNull
  public final TypeFacedTextView accountInfoUserIdTextView;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * checked for null there.
   */
  private AccountInfoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier accountInfoAvatarInitialsBarrier,
      @NonNull TypeFacedTextView accountInfoAvatarTextView,
      @NonNull ConstraintLayout accountInfoConstraintLayout,
      @NonNull TypeFacedTextView accountInfoFullNameTextView,
      @NonNull Barrier accountInfoTrailingImageBarrier,
      @NonNull ImageView accountInfoTrailingImageView,
      @NonNull TypeFacedTextView accountInfoUserIdTextView) {
    this.rootView = rootView;
    this.accountInfoAvatarInitialsBarrier = accountInfoAvatarInitialsBarrier;
    this.accountInfoAvatarTextView = accountInfoAvatarTextView;
    this.accountInfoConstraintLayout = accountInfoConstraintLayout;
    this.accountInfoFullNameTextView = accountInfoFullNameTextView;
    this.accountInfoTrailingImageBarrier = accountInfoTrailingImageBarrier;
    this.accountInfoTrailingImageView = accountInfoTrailingImageView;
    this.accountInfoUserIdTextView = accountInfoUserIdTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout parameters for the
    // root; attaching is done separately below. Passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.account_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountInfoViewBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a break leaves the labeled block it still holds the ID
    // of the view that was not found.
    int id;
    missingId: {
      id = R.id.accountInfoAvatarInitialsBarrier;
      Barrier accountInfoAvatarInitialsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoAvatarInitialsBarrier == null) {
        break missingId;
      }

      id = R.id.accountInfoAvatarTextView;
      TypeFacedTextView accountInfoAvatarTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoAvatarTextView == null) {
        break missingId;
      }

      // Not looked up by ID: the constraint layout is the root view itself. The cast throws
      // ClassCastException if the layout's root is some other type.
      ConstraintLayout accountInfoConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.accountInfoFullNameTextView;
      // findChildViewById is generic, so the type comes from this variable; a view with this ID
      // but of a different class fails with ClassCastException rather than with the missing-view
      // message.
      TypeFacedTextView accountInfoFullNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoFullNameTextView == null) {
        break missingId;
      }

      id = R.id.accountInfoTrailingImageBarrier;
      Barrier accountInfoTrailingImageBarrier = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoTrailingImageBarrier == null) {
        break missingId;
      }

      id = R.id.accountInfoTrailingImageView;
      ImageView accountInfoTrailingImageView = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoTrailingImageView == null) {
        break missingId;
      }

      id = R.id.accountInfoUserIdTextView;
      TypeFacedTextView accountInfoUserIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoUserIdTextView == null) {
        break missingId;
      }

      return new AccountInfoViewBinding((ConstraintLayout) rootView,
          accountInfoAvatarInitialsBarrier, accountInfoAvatarTextView, accountInfoConstraintLayout,
          accountInfoFullNameTextView, accountInfoTrailingImageBarrier, accountInfoTrailingImageView,
          accountInfoUserIdTextView);
    }
    // Converts the numeric ID to its full resource name, of the form package:id/entry, so the
    // message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
