/*
 * Inflates the bottom-sheet layout and holds typed references to its root and seven children: two
 * IDSButton buttons, a divider, three text views and a top logo image. inflate creates the tree
 * and passes its root to bind. bind looks up each child by ID in a fixed order and either builds
 * the holder or throws an error naming the first ID that is absent.
 */
package com.intuit.smartlook.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.smartlook.core.R;
import com.intuit.uicomponents.IDSButton;

public final class BottomsheetViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * IDS Button
   */
  @NonNull
  public final IDSButton acceptBt;

  /**
   * IDS Button
   */
  @NonNull
  public final IDSButton cancelBt;

  /**
   * Typed as a plain View, so any view class found under divider_view satisfies the lookup.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final AppCompatImageView topLogo;

  /**
   * Private, so instances come only from bind, which returns only after every lookup has produced
   * a non-null view.
   */
  private BottomsheetViewBinding(@NonNull ConstraintLayout rootView, @NonNull IDSButton acceptBt,
      @NonNull IDSButton cancelBt, @NonNull View dividerView, @NonNull TextView infoTv,
      @NonNull TextView subtitleTv, @NonNull TextView titleTv,
      @NonNull AppCompatImageView topLogo) {
    this.rootView = rootView;
    this.acceptBt = acceptBt;
    this.cancelBt = cancelBt;
    this.dividerView = dividerView;
    this.infoTv = infoTv;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
    this.topLogo = topLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument inflate with a null parent and attachToParent
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. When attachToParent is true the root is added below, and that
    // step requires a non-null parent.
    View root = inflater.inflate(R.layout.bottomsheet_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetViewBinding bind(@NonNull View rootView) {
    int id;
    // IDs are tried in this order: accept_bt, cancel_bt, divider_view, info_tv, subtitle_tv,
    // title_tv, top_logo. If both info_tv and top_logo are missing, the error names only info_tv.
    missingId: {
      id = R.id.accept_bt;
      IDSButton acceptBt = ViewBindings.findChildViewById(rootView, id);
      if (acceptBt == null) {
        break missingId;
      }

      id = R.id.cancel_bt;
      IDSButton cancelBt = ViewBindings.findChildViewById(rootView, id);
      if (cancelBt == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.info_tv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.subtitle_tv;
      TextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_logo;
      AppCompatImageView topLogo = ViewBindings.findChildViewById(rootView, id);
      if (topLogo == null) {
        break missingId;
      }

      // The root is never looked up, only cast. A root of another class throws ClassCastException
      // here, after all seven lookups have succeeded.
      return new BottomsheetViewBinding((ConstraintLayout) rootView, acceptBt, cancelBt, dividerView,
          infoTv, subtitleTv, titleTv, topLogo);
    }
    // id still holds the ID whose lookup broke out of the labeled block, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
