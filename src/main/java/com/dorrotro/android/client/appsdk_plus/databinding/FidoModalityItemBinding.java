/*
 * Holds direct references to the views of the fido_modality_item layout so callers don't repeat id
 * lookups. Both inflate overloads build the view tree and pass its top view to bind. bind finds
 * the six required child views and either constructs the binding or throws, naming the first
 * missing id. The constructor is private, so instances come only from inflate or bind.
 */
package com.dorrotro.android.client.appsdk_plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotro.android.client.appsdk_plus.R;

public final class FidoModalityItemBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the view it is given to LinearLayout, so binding a view of
   * any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGenericRegister;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final ImageView ivAddMethod;

  @NonNull
  public final ImageView ivModalityIcon;

  @NonNull
  public final Switch switchBtnRegDereg;

  @NonNull
  public final TextView tvModalityTitle;

  private FidoModalityItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGenericRegister, @NonNull LinearLayout itemContainer,
      @NonNull ImageView ivAddMethod, @NonNull ImageView ivModalityIcon,
      @NonNull Switch switchBtnRegDereg, @NonNull TextView tvModalityTitle) {
    this.rootView = rootView;
    this.btnGenericRegister = btnGenericRegister;
    this.itemContainer = itemContainer;
    this.ivAddMethod = ivAddMethod;
    this.ivModalityIcon = ivModalityIcon;
    this.switchBtnRegDereg = switchBtnRegDereg;
    this.tvModalityTitle = tvModalityTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FidoModalityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attach, so no container
    // supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FidoModalityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so parent only supplies
    // layout params here and the view is added in the next step; parent must then be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.fido_modality_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FidoModalityItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so when a lookup returns null and breaks out of
    // this labeled block, id still names the view that was absent; lookups run in this fixed order
    // and only the first absent view is reported.
    missingId: {
      id = R.id.btn_generic_register;
      Button btnGenericRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnGenericRegister == null) {
        break missingId;
      }

      id = R.id.item_container;
      LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.iv_add_method;
      ImageView ivAddMethod = ViewBindings.findChildViewById(rootView, id);
      if (ivAddMethod == null) {
        break missingId;
      }

      id = R.id.iv_modality_icon;
      ImageView ivModalityIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivModalityIcon == null) {
        break missingId;
      }

      id = R.id.switch_btn_reg_dereg;
      Switch switchBtnRegDereg = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnRegDereg == null) {
        break missingId;
      }

      id = R.id.tv_modality_title;
      TextView tvModalityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModalityTitle == null) {
        break missingId;
      }

      return new FidoModalityItemBinding((LinearLayout) rootView, btnGenericRegister, itemContainer,
          ivAddMethod, ivModalityIcon, switchBtnRegDereg, tvModalityTitle);
    }
    // Reached only through a break, which skips the return at the end of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
