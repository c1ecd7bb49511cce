/*
 * Binds the test create-password layout, whose root LinearLayout holds a CreatePasswordView, to
 * typed fields. Either inflate overload builds the layout and hands the root to bind. bind looks
 * up the child by id and, if it is absent, throws a NullPointerException that names the id.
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
import com.intuit.spc.authorization.ui.common.view.createpassword.CreatePasswordView;

public final class TestCreatePasswordActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CreatePasswordView createPasswordView;

  /**
   * Same object as rootView: bind casts the root itself into this field rather than finding a
   * child.
   */
  @NonNull
  public final LinearLayout testRoot;

  private TestCreatePasswordActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CreatePasswordView createPasswordView, @NonNull LinearLayout testRoot) {
    this.rootView = rootView;
    this.createPasswordView = createPasswordView;
    this.testRoot = testRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestCreatePasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestCreatePasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root. Attaching
    // is left to the next lines, and with attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.test_create_password_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestCreatePasswordActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.create_password_View;
      CreatePasswordView createPasswordView = ViewBindings.findChildViewById(rootView, id);
      if (createPasswordView == null) {
        break missingId;
      }

      // The root view carries this id, so no lookup is needed. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout testRoot = (LinearLayout) rootView;

      return new TestCreatePasswordActivityBinding((LinearLayout) rootView, createPasswordView,
          testRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
