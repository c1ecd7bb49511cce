/*
 * Binds the nnl_appsdk_list_fragment layout, rooted at a RelativeLayout, to five required
 * children: the Button btnRemoveAll, the TextView emptylvTokens, the View line3, the RecyclerView
 * llTokens and the LinearLayout lytTop. Callers either inflate a new tree or wrap an existing one
 * through bind. Both paths end in bind, which fails with the first missing id.
 */
package com.dorrotro.android.client.appsdk_plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotro.android.client.appsdk_plus.R;

public final class NnlAppsdkListFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRemoveAll;

  @NonNull
  public final TextView emptylvTokens;

  /**
   * Declared as plain View, so the layout may use any view class for line3.
   */
  @NonNull
  public final View line3;

  @NonNull
  public final RecyclerView llTokens;

  @NonNull
  public final LinearLayout lytTop;

  private NnlAppsdkListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnRemoveAll, @NonNull TextView emptylvTokens, @NonNull View line3,
      @NonNull RecyclerView llTokens, @NonNull LinearLayout lytTop) {
    this.rootView = rootView;
    this.btnRemoveAll = btnRemoveAll;
    this.emptylvTokens = emptylvTokens;
    this.line3 = line3;
    this.llTokens = llTokens;
    this.lytTop = lytTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NnlAppsdkListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes attachToParent as false, so the non-null parent needed by the three-argument overload
    // is never required here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NnlAppsdkListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params; the
    // view is added only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.nnl_appsdk_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NnlAppsdkListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and id is set before each one, so the exception after this
    // block names the first child that could not be found.
    missingId: {
      id = R.id.btnRemoveAll;
      Button btnRemoveAll = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveAll == null) {
        break missingId;
      }

      id = R.id.emptylvTokens;
      TextView emptylvTokens = ViewBindings.findChildViewById(rootView, id);
      if (emptylvTokens == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.ll_tokens;
      RecyclerView llTokens = ViewBindings.findChildViewById(rootView, id);
      if (llTokens == null) {
        break missingId;
      }

      id = R.id.lyt_top;
      LinearLayout lytTop = ViewBindings.findChildViewById(rootView, id);
      if (lytTop == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a RelativeLayout.
      return new NnlAppsdkListFragmentBinding((RelativeLayout) rootView, btnRemoveAll,
          emptylvTokens, line3, llTokens, lytTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
