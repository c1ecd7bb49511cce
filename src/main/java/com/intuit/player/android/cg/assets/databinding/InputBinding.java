/*
 * Binds the input layout's CGDSInput field and its help and note FrameLayouts under a parent
 * supplied by the caller. inflate adds the layout's views straight into that parent and then binds
 * the parent itself, so getRoot returns the caller's ViewGroup rather than a new root. bind can
 * also be called directly on any view that already holds those children.
 */
package com.intuit.player.android.cg.assets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.android.cgDesignSystemsAndroid.components.input.CGDSInput;
import com.intuit.player.android.cg.assets.R;

import java.util.Objects;

public final class InputBinding implements ViewBinding {
  /**
   * Typed as plain View, so bind never casts the root; only the three children must match their
   * ids and types.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CGDSInput inputField;

  @NonNull
  public final FrameLayout inputHelp;

  @NonNull
  public final FrameLayout inputNoteContainer;

  private InputBinding(@NonNull View rootView, @NonNull CGDSInput inputField,
      @NonNull FrameLayout inputHelp, @NonNull FrameLayout inputNoteContainer) {
    this.rootView = rootView;
    this.inputField = inputField;
    this.inputHelp = inputHelp;
    this.inputNoteContainer = inputNoteContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with a NullPointerException whose message is "parent", before anything is
    // inflated.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, the inflated content is attached to parent, which
    // is why bind receives parent instead of the value inflate returns.
    inflater.inflate(R.layout.input, parent);
    return bind(parent);
  }

  @NonNull
  public static InputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.input_field;
      CGDSInput inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.input_help;
      FrameLayout inputHelp = ViewBindings.findChildViewById(rootView, id);
      if (inputHelp == null) {
        break missingId;
      }

      id = R.id.input_note_container;
      FrameLayout inputNoteContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputNoteContainer == null) {
        break missingId;
      }

      return new InputBinding(rootView, inputField, inputHelp, inputNoteContainer);
    }
    // The message carries the resource name of whichever of the three ids was last assigned before
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
