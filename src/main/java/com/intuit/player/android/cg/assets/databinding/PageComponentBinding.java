/*
 * Binds the page_component layout: a LinearLayout root with a FrameLayout header frame and a
 * CGDSPage, both looked up by id. inflate creates the tree without attaching it, adds it to parent
 * only when asked, and then passes the root to bind. bind throws NullPointerException naming the
 * first absent child instead of returning a partial binding.
 */
package com.intuit.player.android.cg.assets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.android.cgDesignSystemsAndroid.components.page.CGDSPage;
import com.intuit.player.android.cg.assets.R;

public final class PageComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout headerFrame;

  /**
   * Typed as CGDSPage, so the view with this id must be of that class, or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final CGDSPage page;

  private PageComponentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout headerFrame,
      @NonNull CGDSPage page) {
    this.rootView = rootView;
    this.headerFrame = headerFrame;
    this.page = page;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.page_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageComponentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // The header frame is resolved first; if it and page are both absent, header_frame is the
      // name reported.
      id = R.id.header_frame;
      FrameLayout headerFrame = ViewBindings.findChildViewById(rootView, id);
      if (headerFrame == null) {
        break missingId;
      }

      id = R.id.page;
      CGDSPage page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      // Built only after both lookups succeed, so neither public field is ever null.
      return new PageComponentBinding((LinearLayout) rootView, headerFrame, page);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
