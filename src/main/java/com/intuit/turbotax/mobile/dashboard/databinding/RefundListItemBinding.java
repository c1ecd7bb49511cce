/*
 * Plain view binding for refund_list_item. It finds five child views by id under a
 * ConstraintLayout root and keeps them as final fields. Both inflate overloads inflate the layout
 * without attaching it, optionally add it to the parent, and then call bind. bind either builds
 * the binding or throws, naming the first id it could not find.
 */
package com.intuit.turbotax.mobile.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.mobile.dashboard.R;

public final class RefundListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView refundAmount;

  @NonNull
  public final TextView refundName;

  @NonNull
  public final TextView textExplain;

  @NonNull
  public final View verticalDivider;

  @NonNull
  public final LinearLayout viewExplainAmount;

  private RefundListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView refundAmount, @NonNull TextView refundName,
      @NonNull TextView textExplain, @NonNull View verticalDivider,
      @NonNull LinearLayout viewExplainAmount) {
    this.rootView = rootView;
    this.refundAmount = refundAmount;
    this.refundName = refundName;
    this.textExplain = textExplain;
    this.verticalDivider = verticalDivider;
    this.viewExplainAmount = viewExplainAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefundListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefundListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root and not the
    // parent. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.refund_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below, while id
    // still holds the id that failed. Reaching the return means all five views were found.
    missingId: {
      // Lookups run in a fixed order, so if refund_amount and refund_name are both absent, the
      // message names refund_amount.
      id = R.id.refund_amount;
      TextView refundAmount = ViewBindings.findChildViewById(rootView, id);
      if (refundAmount == null) {
        break missingId;
      }

      id = R.id.refund_name;
      TextView refundName = ViewBindings.findChildViewById(rootView, id);
      if (refundName == null) {
        break missingId;
      }

      id = R.id.text_explain;
      TextView textExplain = ViewBindings.findChildViewById(rootView, id);
      if (textExplain == null) {
        break missingId;
      }

      id = R.id.vertical_divider;
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      id = R.id.viewExplainAmount;
      LinearLayout viewExplainAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewExplainAmount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new RefundListItemBinding((ConstraintLayout) rootView, refundAmount, refundName,
          textExplain, verticalDivider, viewExplainAmount);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
