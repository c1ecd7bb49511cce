/*
 * Binds a section whose ConstraintLayout root contains an AccountInfoPanelView. Both inflate
 * overloads inflate the layout and pass it to bind, which finds the panel by id. bind returns the
 * binding when the panel exists, and otherwise it throws a NullPointerException naming the missing
 * resource.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.identity.accountinfo.AccountInfoPanelView;
import com.intuit.turbotax.mobile.R;

public final class MoreOiamSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AccountInfoPanelView accountInfoView;

  private MoreOiamSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AccountInfoPanelView accountInfoView) {
    this.rootView = rootView;
    this.accountInfoView = accountInfoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreOiamSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreOiamSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives correct layout params, and the view is added
    // separately only on request. A null parent then fails if attachToParent is true.
    View root = inflater.inflate(R.layout.more_oiam_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreOiamSectionBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.accountInfoView;
      // The lookup searches under rootView for the panel id.
      AccountInfoPanelView accountInfoView = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoView == null) {
        break missingId;
      }

      return new MoreOiamSectionBinding((ConstraintLayout) rootView, accountInfoView);
    }
    // The id is resolved to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
