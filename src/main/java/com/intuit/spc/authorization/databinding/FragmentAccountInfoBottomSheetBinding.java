/*
 * Gives typed access to five children of the fragment_account_info_bottom_sheet layout, whose root
 * is a ConstraintLayout: four text views and a sign-out button. inflate creates the tree and
 * passes it to bind. bind finds each child by ID in alphabetical order of field name and only then
 * builds the holder. A missing child ends bind with an exception naming it, so the public fields
 * are never null on a built instance.
 */
package com.intuit.spc.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.identity.custom.widget.TypeFacedTextView;
import com.intuit.spc.authorization.R;

public final class FragmentAccountInfoBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TypeFacedTextView accountInfoBottomSheetRedirectionLinkTextView;

  @NonNull
  public final Button accountInfoBottomSheetSignOutButton;

  @NonNull
  public final TypeFacedTextView accountInfoPanelAvatarInitialTextView;

  @NonNull
  public final TypeFacedTextView accountInfoPanelPrimaryTextView;

  @NonNull
  public final TypeFacedTextView accountInfoPanelSecondaryTextView;

  /**
   * Private, so bind is the only way in, and bind passes only views it has already null-checked.
   */
  private FragmentAccountInfoBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypeFacedTextView accountInfoBottomSheetRedirectionLinkTextView,
      @NonNull Button accountInfoBottomSheetSignOutButton,
      @NonNull TypeFacedTextView accountInfoPanelAvatarInitialTextView,
      @NonNull TypeFacedTextView accountInfoPanelPrimaryTextView,
      @NonNull TypeFacedTextView accountInfoPanelSecondaryTextView) {
    this.rootView = rootView;
    this.accountInfoBottomSheetRedirectionLinkTextView = accountInfoBottomSheetRedirectionLinkTextView;
    this.accountInfoBottomSheetSignOutButton = accountInfoBottomSheetSignOutButton;
    this.accountInfoPanelAvatarInitialTextView = accountInfoPanelAvatarInitialTextView;
    this.accountInfoPanelPrimaryTextView = accountInfoPanelPrimaryTextView;
    this.accountInfoPanelSecondaryTextView = accountInfoPanelSecondaryTextView;
  }

  /**
   * Returns the same object that was passed to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller must place the returned root
   * itself.
   */
  @NonNull
  public static FragmentAccountInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the new root instead of parent; if requested, the root is
    // attached by hand just below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_account_info_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The check is by ID and root type only. Any view whose subtree holds the five IDs and whose
   * root is a ConstraintLayout binds, whichever layout it came from.
   */
  @NonNull
  public static FragmentAccountInfoBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Every failed check breaks here to the throw, carrying the last ID assigned.
    missingId: {
      id = R.id.accountInfoBottomSheetRedirectionLinkTextView;
      TypeFacedTextView accountInfoBottomSheetRedirectionLinkTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoBottomSheetRedirectionLinkTextView == null) {
        break missingId;
      }

      id = R.id.accountInfoBottomSheetSignOutButton;
      Button accountInfoBottomSheetSignOutButton = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoBottomSheetSignOutButton == null) {
        break missingId;
      }

      id = R.id.accountInfoPanelAvatarInitialTextView;
      TypeFacedTextView accountInfoPanelAvatarInitialTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoPanelAvatarInitialTextView == null) {
        break missingId;
      }

      id = R.id.accountInfoPanelPrimaryTextView;
      TypeFacedTextView accountInfoPanelPrimaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoPanelPrimaryTextView == null) {
        break missingId;
      }

      id = R.id.accountInfoPanelSecondaryTextView;
      TypeFacedTextView accountInfoPanelSecondaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoPanelSecondaryTextView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view is not a ConstraintLayout, after all
      // five lookups have succeeded.
      return new FragmentAccountInfoBottomSheetBinding((ConstraintLayout) rootView,
          accountInfoBottomSheetRedirectionLinkTextView, accountInfoBottomSheetSignOutButton,
          accountInfoPanelAvatarInitialTextView, accountInfoPanelPrimaryTextView,
          accountInfoPanelSecondaryTextView);
    }
    // Example: if only accountInfoPanelSecondaryTextView is missing, the four earlier checks pass,
    // id holds its ID, and the message ends with id/accountInfoPanelSecondaryTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
