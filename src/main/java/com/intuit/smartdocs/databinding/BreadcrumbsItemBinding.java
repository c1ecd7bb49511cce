/*
 * Binds breadcrumbs_item, a layout whose root is a single TextView, so no child lookup is needed.
 * bind checks for a null view, casts it to TextView and stores it as both rootView and
 * breadcrumbsItemName.
 */
package com.intuit.smartdocs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.intuit.smartdocs.R;

public final class BreadcrumbsItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView breadcrumbsItemName;

  private BreadcrumbsItemBinding(@NonNull TextView rootView,
      @NonNull TextView breadcrumbsItemName) {
    this.rootView = rootView;
    this.breadcrumbsItemName = breadcrumbsItemName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BreadcrumbsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BreadcrumbsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.breadcrumbs_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BreadcrumbsItemBinding bind(@NonNull View rootView) {
    // With no children to find, there is no missing-id path. A null rootView fails here, and a
    // view that is not a TextView fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView breadcrumbsItemName = (TextView) rootView;

    return new BreadcrumbsItemBinding((TextView) rootView, breadcrumbsItemName);
  }
}
