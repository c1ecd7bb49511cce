/*
 * Binds the phone-input test layout, a LinearLayout root holding a PhoneInputView. inflate chooses
 * the parent and attach behaviour, then delegates to bind. bind resolves the child and reuses the
 * root itself as testRoot.
 */
package com.intuit.spc.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.spc.authorization.R;
import com.intuit.spc.authorization.ui.common.view.phoneinput.PhoneInputView;

public final class TestPhoneInputActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhoneInputView phoneInputView;

  /**
   * Refers to the same view as rootView, so changes made through either field affect one object.
   */
  @NonNull
  public final LinearLayout testRoot;

  private TestPhoneInputActivityBinding(@NonNull LinearLayout rootView,
      @NonNull PhoneInputView phoneInputView, @NonNull LinearLayout testRoot) {
    this.rootView = rootView;
    this.phoneInputView = phoneInputView;
    this.testRoot = testRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestPhoneInputActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestPhoneInputActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.test_phone_input_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestPhoneInputActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.phone_input_view;
      // Searches beneath the root; if the layout lacks this child, the lookup gives null and the
      // block is left with id still naming it.
      PhoneInputView phoneInputView = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputView == null) {
        break missingId;
      }

      LinearLayout testRoot = (LinearLayout) rootView;

      // The root is cast for both arguments, so a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new TestPhoneInputActivityBinding((LinearLayout) rootView, phoneInputView, testRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
