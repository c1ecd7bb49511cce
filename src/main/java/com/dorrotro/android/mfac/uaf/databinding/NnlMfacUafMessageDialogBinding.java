/*
 * Gives typed access to the single message text of the message dialog layout. inflate builds the
 * tree and calls bind, which finds tvMsg under the root and throws NullPointerException with its
 * resource name if it is absent.
 */
package com.dorrotro.android.mfac.uaf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotro.android.mfac.uaf.R;

public final class NnlMfacUafMessageDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvMsg;

  private NnlMfacUafMessageDialogBinding(LinearLayout rootView,
      TextView tvMsg) {
    this.rootView = rootView;
    this.tvMsg = tvMsg;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NnlMfacUafMessageDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NnlMfacUafMessageDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent but false still applies parent's layout params, and addView below attaches
    // the root only when asked.
    View root = inflater.inflate(R.layout.nnl_mfac_uaf_message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NnlMfacUafMessageDialogBinding bind(View rootView) {
    int id;
    // If tvMsg is missing, control leaves the block, and id is resolved to its resource name for
    // the error message.
    missingId: {
      id = R.id.tvMsg;
      TextView tvMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new NnlMfacUafMessageDialogBinding((LinearLayout) rootView, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
