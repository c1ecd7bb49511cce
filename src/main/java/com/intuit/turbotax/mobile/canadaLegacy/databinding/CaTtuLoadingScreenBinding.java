/*
 * Gives typed access to a loading screen made of a title, a description and a loading indicator
 * under a RelativeLayout root. inflate creates the view tree and passes it to bind, which looks up
 * each child by id and fails at once if any is absent. FragmentTaxReturnBinding also calls bind on
 * an included view, which nests this binding inside its own.
 */
package com.intuit.turbotax.mobile.canadaLegacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.mobile.canadaLegacy.R;
import com.intuit.turbotax.mobile.ui.TTUTextView;
import com.intuit.uicomponents.IDSLoadingIndicatorShort;

public final class CaTtuLoadingScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TTUTextView creatingSecureDescription;

  @NonNull
  public final TTUTextView creatingSecureTitle;

  @NonNull
  public final IDSLoadingIndicatorShort progressBar1;

  private CaTtuLoadingScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull TTUTextView creatingSecureDescription, @NonNull TTUTextView creatingSecureTitle,
      @NonNull IDSLoadingIndicatorShort progressBar1) {
    this.rootView = rootView;
    this.creatingSecureDescription = creatingSecureDescription;
    this.creatingSecureTitle = creatingSecureTitle;
    this.progressBar1 = progressBar1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaTtuLoadingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaTtuLoadingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout's root rather than parent;
    // parent still supplies the layout params, and addView attaches the root afterwards when
    // asked.
    View root = inflater.inflate(R.layout.ca_ttu_loading_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaTtuLoadingScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is absent.
    int id;
    // Each step sets id before searching, so at a break id still names the view that was not
    // found. For example, if creatingSecureTitle is absent, the description lookup succeeds, the
    // title lookup breaks, and the exception reports the resource name of
    // R.id.creatingSecureTitle.
    missingId: {
      id = R.id.creatingSecureDescription;
      TTUTextView creatingSecureDescription = ViewBindings.findChildViewById(rootView, id);
      if (creatingSecureDescription == null) {
        break missingId;
      }

      id = R.id.creatingSecureTitle;
      TTUTextView creatingSecureTitle = ViewBindings.findChildViewById(rootView, id);
      if (creatingSecureTitle == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      IDSLoadingIndicatorShort progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type throws
      // ClassCastException here, not the missing-view error.
      return new CaTtuLoadingScreenBinding((RelativeLayout) rootView, creatingSecureDescription,
          creatingSecureTitle, progressBar1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
