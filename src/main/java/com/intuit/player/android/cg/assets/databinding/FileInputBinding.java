/*
 * Binds the file_input layout: a LinearLayout root holding a button, a fragment container, a label
 * TextView, a selector input and a validation FrameLayout. inflate builds the tree and then defers
 * to bind. bind resolves all five children by id in a fixed order and throws on the first one that
 * is absent, so a binding that is returned has every field non-null. Callers place the tree
 * through getRoot and fill in or wire up the parts through the public fields.
 */
package com.intuit.player.android.cg.assets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.android.cgDesignSystemsAndroid.components.button.CGDSButton;
import com.intuit.android.cgDesignSystemsAndroid.components.input.CGDSInput;
import com.intuit.player.android.cg.assets.R;

public final class FileInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CGDSButton fileInputButton;

  @NonNull
  public final FragmentContainerView fileInputFragment;

  @NonNull
  public final TextView fileInputLabel;

  @NonNull
  public final CGDSInput fileInputSelector;

  @NonNull
  public final FrameLayout fileInputValidation;

  private FileInputBinding(@NonNull LinearLayout rootView, @NonNull CGDSButton fileInputButton,
      @NonNull FragmentContainerView fileInputFragment, @NonNull TextView fileInputLabel,
      @NonNull CGDSInput fileInputSelector, @NonNull FrameLayout fileInputValidation) {
    this.rootView = rootView;
    this.fileInputButton = fileInputButton;
    this.fileInputFragment = fileInputFragment;
    this.fileInputLabel = fileInputLabel;
    this.fileInputSelector = fileInputSelector;
    this.fileInputValidation = fileInputValidation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot set to false, the parent is used only for layout parameters. The root is
    // added to the parent by hand below, and only if attachToParent is true, in which case parent
    // must be non-null.
    View root = inflater.inflate(R.layout.file_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Lookups run in this order: button, fragment, label, selector, validation. If the selector
    // were missing, id would hold R.id.file_input_selector when the block is left, and validation
    // would never be searched for.
    missingId: {
      id = R.id.file_input_button;
      CGDSButton fileInputButton = ViewBindings.findChildViewById(rootView, id);
      if (fileInputButton == null) {
        break missingId;
      }

      id = R.id.file_input_fragment;
      FragmentContainerView fileInputFragment = ViewBindings.findChildViewById(rootView, id);
      if (fileInputFragment == null) {
        break missingId;
      }

      id = R.id.file_input_label;
      TextView fileInputLabel = ViewBindings.findChildViewById(rootView, id);
      if (fileInputLabel == null) {
        break missingId;
      }

      id = R.id.file_input_selector;
      CGDSInput fileInputSelector = ViewBindings.findChildViewById(rootView, id);
      if (fileInputSelector == null) {
        break missingId;
      }

      id = R.id.file_input_validation;
      FrameLayout fileInputValidation = ViewBindings.findChildViewById(rootView, id);
      if (fileInputValidation == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A root of any other type fails here
      // with a ClassCastException, even though all five children were found.
      return new FileInputBinding((LinearLayout) rootView, fileInputButton, fileInputFragment,
          fileInputLabel, fileInputSelector, fileInputValidation);
    }
    // getResourceName turns the failed id into a package:id/name string, so the message names the
    // exact missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
