/*
 * Binds the test_account_info_panel_view_activity layout, whose LinearLayout root must contain an
 * AccountInfoPanelView with id accountInfoPanelView. inflate builds the tree and passes it to
 * bind, which finds that one child and stores it beside the root. If the child is absent, bind
 * throws a NullPointerException naming the id.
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

import com.intuit.identity.accountinfo.AccountInfoPanelView;
import com.intuit.spc.authorization.R;

public final class TestAccountInfoPanelViewActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AccountInfoPanelView accountInfoPanelView;

  private TestAccountInfoPanelViewActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AccountInfoPanelView accountInfoPanelView) {
    this.rootView = rootView;
    this.accountInfoPanelView = accountInfoPanelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestAccountInfoPanelViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and the
    // caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestAccountInfoPanelViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the return value, which is what bind expects;
    // attaching happens only afterwards.
    View root = inflater.inflate(R.layout.test_account_info_panel_view_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestAccountInfoPanelViewActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.accountInfoPanelView;
      // The result is cast to AccountInfoPanelView at assignment, so a view with this id but
      // another class fails with ClassCastException rather than the null check.
      AccountInfoPanelView accountInfoPanelView = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoPanelView == null) {
        break missingId;
      }

      return new TestAccountInfoPanelViewActivityBinding((LinearLayout) rootView,
          accountInfoPanelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
