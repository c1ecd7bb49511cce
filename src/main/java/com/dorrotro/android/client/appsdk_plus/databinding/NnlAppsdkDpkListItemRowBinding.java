/*
 * Binds the nnl_appsdk_dpk_list_item_row layout, a LinearLayout row, to five required children: a
 * delimiter view, a name label, remove and rename image views, and a last-used label. inflate
 * creates the tree and passes its root to bind, which looks up each child by id and returns a
 * binding only when all five are present.
 */
package com.dorrotro.android.client.appsdk_plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotro.android.client.appsdk_plus.R;

public final class NnlAppsdkDpkListItemRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class placed under this id in the layout is accepted.
   */
  @NonNull
  public final View listDpkItemDelimiter;

  @NonNull
  public final TextView listItemName;

  @NonNull
  public final ImageView listItemRemoveButton;

  @NonNull
  public final ImageView listItemRenameButton;

  @NonNull
  public final TextView tvLastUsed;

  private NnlAppsdkDpkListItemRowBinding(@NonNull LinearLayout rootView,
      @NonNull View listDpkItemDelimiter, @NonNull TextView listItemName,
      @NonNull ImageView listItemRemoveButton, @NonNull ImageView listItemRenameButton,
      @NonNull TextView tvLastUsed) {
    this.rootView = rootView;
    this.listDpkItemDelimiter = listDpkItemDelimiter;
    this.listItemName = listItemName;
    this.listItemRemoveButton = listItemRemoveButton;
    this.listItemRenameButton = listItemRenameButton;
    this.tvLastUsed = tvLastUsed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NnlAppsdkDpkListItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, no layout params from a container,
    // and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NnlAppsdkDpkListItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached and attached below, so the returned binding wraps the new row; with
    // attach set to true here, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.nnl_appsdk_dpk_list_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NnlAppsdkDpkListItemRowBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, the break skips the constructor call, and id identifies the
    // missing view. For example, if list_item_name is absent, the delimiter check passes and the
    // exception names list_item_name.
    missingId: {
      id = R.id.list_dpk_item_delimiter;
      View listDpkItemDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (listDpkItemDelimiter == null) {
        break missingId;
      }

      id = R.id.list_item_name;
      TextView listItemName = ViewBindings.findChildViewById(rootView, id);
      if (listItemName == null) {
        break missingId;
      }

      id = R.id.list_item_remove_button;
      ImageView listItemRemoveButton = ViewBindings.findChildViewById(rootView, id);
      if (listItemRemoveButton == null) {
        break missingId;
      }

      id = R.id.list_item_rename_button;
      ImageView listItemRenameButton = ViewBindings.findChildViewById(rootView, id);
      if (listItemRenameButton == null) {
        break missingId;
      }

      id = R.id.tv_last_used;
      TextView tvLastUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUsed == null) {
        break missingId;
      }

      return new NnlAppsdkDpkListItemRowBinding((LinearLayout) rootView, listDpkItemDelimiter,
          listItemName, listItemRemoveButton, listItemRenameButton, tvLastUsed);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
