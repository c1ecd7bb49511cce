/*
 * Wraps the document-name layout, whose root is an IDSTextField, in a binding with a single field.
 * bind works by casting the root, so it fails only on a null root or a root of another type.
 */
package com.intuit.smartdocs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.intuit.smartdocs.R;
import com.intuit.uicomponents.IDSTextField;

public final class DocumenteditScreenNameViewBinding implements ViewBinding {
  @NonNull
  private final IDSTextField rootView;

  @NonNull
  public final IDSTextField sdDoceditDocname;

  private DocumenteditScreenNameViewBinding(@NonNull IDSTextField rootView,
      @NonNull IDSTextField sdDoceditDocname) {
    this.rootView = rootView;
    this.sdDoceditDocname = sdDoceditDocname;
  }

  @Override
  @NonNull
  public IDSTextField getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumenteditScreenNameViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumenteditScreenNameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.documentedit_screen_name_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumenteditScreenNameViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // sdDoceditDocname is the root itself; a root that is not an IDSTextField throws
    // ClassCastException here.
    IDSTextField sdDoceditDocname = (IDSTextField) rootView;

    return new DocumenteditScreenNameViewBinding((IDSTextField) rootView, sdDoceditDocname);
  }
}
