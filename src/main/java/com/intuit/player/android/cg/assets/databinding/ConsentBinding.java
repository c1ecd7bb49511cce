/*
 * Binds the consent layout, whose root is a CGDSPage exposed both through getRoot() and through
 * the page field. inflate creates the root and passes it to bind, which rejects null, casts the
 * root to CGDSPage and wraps it.
 */
package com.intuit.player.android.cg.assets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.intuit.android.cgDesignSystemsAndroid.components.page.CGDSPage;
import com.intuit.player.android.cg.assets.R;

public final class ConsentBinding implements ViewBinding {
  @NonNull
  private final CGDSPage rootView;

  /**
   * Alias of rootView, because bind stores the same cast root in both fields.
   */
  @NonNull
  public final CGDSPage page;

  private ConsentBinding(@NonNull CGDSPage rootView, @NonNull CGDSPage page) {
    this.rootView = rootView;
    this.page = page;
  }

  @Override
  @NonNull
  public CGDSPage getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params, and adding is handled by the
    // next step.
    View root = inflater.inflate(R.layout.consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a CGDSPage fails here with ClassCastException.
    CGDSPage page = (CGDSPage) rootView;
    return new ConsentBinding((CGDSPage) rootView, page);
  }
}
