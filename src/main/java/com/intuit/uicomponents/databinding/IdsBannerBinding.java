/*
 * Binds the ids_banner layout's eight named child views to typed final fields. inflate inflates
 * the layout directly into a required parent and then binds against that parent, so the root is
 * the parent rather than a view from the layout. bind looks up each id under the root in a fixed
 * order. It returns a binding only when all eight are found, and otherwise throws with the first
 * missing id.
 */
package com.intuit.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.uicomponents.R;

import java.util.Objects;

public final class IdsBannerBinding implements ViewBinding {
  /**
   * Typed as a plain View because it holds whichever parent the layout was inflated into.
   */
  private final View rootView;

  public final View idsBannerBottomBorder;

  public final LinearLayout idsBannerButtonGroup;

  public final LinearLayout idsBannerContainer;

  public final ImageView idsBannerIcon;

  public final AppCompatTextView idsBannerMessage;

  public final AppCompatTextView idsBannerTitle;

  public final LinearLayout llIconTitleMessage;

  public final LinearLayout llTitleMessage;

  private IdsBannerBinding(View rootView, View idsBannerBottomBorder,
      LinearLayout idsBannerButtonGroup, LinearLayout idsBannerContainer,
      ImageView idsBannerIcon, AppCompatTextView idsBannerMessage,
      AppCompatTextView idsBannerTitle, LinearLayout llIconTitleMessage,
      LinearLayout llTitleMessage) {
    this.rootView = rootView;
    this.idsBannerBottomBorder = idsBannerBottomBorder;
    this.idsBannerButtonGroup = idsBannerButtonGroup;
    this.idsBannerContainer = idsBannerContainer;
    this.idsBannerIcon = idsBannerIcon;
    this.idsBannerMessage = idsBannerMessage;
    this.idsBannerTitle = idsBannerTitle;
    this.llIconTitleMessage = llIconTitleMessage;
    this.llTitleMessage = llTitleMessage;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static IdsBannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // The parent is required because the layout is attached to it and every lookup runs against
    // it, so a null parent fails here with the argument's name.
    Objects.requireNonNull(parent, "parent");
    // This two-argument inflate attaches the new views to parent, which is why the binding is
    // built from parent and not from a separate layout root.
    inflater.inflate(R.layout.ids_banner, parent);
    return IdsBannerBinding.bind(parent);
  }

  public static IdsBannerBinding bind(View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    // Any null lookup breaks out of this block to the throw below; only a complete set of eight
    // views reaches the return.
    missingId: {
      id = R.id.idsBannerBottomBorder;
      View idsBannerBottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (idsBannerBottomBorder == null) {
        break missingId;
      }

      id = R.id.idsBannerButtonGroup;
      LinearLayout idsBannerButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (idsBannerButtonGroup == null) {
        break missingId;
      }

      id = R.id.idsBannerContainer;
      LinearLayout idsBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (idsBannerContainer == null) {
        break missingId;
      }

      id = R.id.idsBannerIcon;
      ImageView idsBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (idsBannerIcon == null) {
        break missingId;
      }

      id = R.id.idsBannerMessage;
      AppCompatTextView idsBannerMessage = ViewBindings.findChildViewById(rootView, id);
      if (idsBannerMessage == null) {
        break missingId;
      }

      id = R.id.idsBannerTitle;
      AppCompatTextView idsBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (idsBannerTitle == null) {
        break missingId;
      }

      id = R.id.llIconTitleMessage;
      LinearLayout llIconTitleMessage = ViewBindings.findChildViewById(rootView, id);
      if (llIconTitleMessage == null) {
        break missingId;
      }

      id = R.id.llTitleMessage;
      LinearLayout llTitleMessage = ViewBindings.findChildViewById(rootView, id);
      if (llTitleMessage == null) {
        break missingId;
      }

      return new IdsBannerBinding(rootView, idsBannerBottomBorder, idsBannerButtonGroup,
          idsBannerContainer, idsBannerIcon, idsBannerMessage, idsBannerTitle, llIconTitleMessage,
          llTitleMessage);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, if the
    // title view is absent, the message ends with id/idsBannerTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
