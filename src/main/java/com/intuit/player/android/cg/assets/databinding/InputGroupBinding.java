/*
 * Binds the input group layout, a LinearLayout root with actions, label, values and validation
 * children. The root view is also exposed as inputGroupContainer. bind finds the children beneath
 * the root in order and casts the root itself for the container field. The first child that is not
 * found ends the search with a NullPointerException naming its id. After that, callers work with
 * the LinearLayout slots and the CGDSValidationView through the public fields.
 */
package com.intuit.player.android.cg.assets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.android.cgDesignSystemsAndroid.components.validation.CGDSValidationView;
import com.intuit.player.android.cg.assets.R;

public final class InputGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout inputGroupActions;

  @NonNull
  public final LinearLayout inputGroupContainer;

  /**
   * One of the four children bind looks up; inputGroupContainer is instead the root itself.
   */
  @NonNull
  public final LinearLayout inputGroupLabelContainer;

  @NonNull
  public final CGDSValidationView inputGroupValidation;

  @NonNull
  public final LinearLayout inputGroupValues;

  private InputGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout inputGroupActions, @NonNull LinearLayout inputGroupContainer,
      @NonNull LinearLayout inputGroupLabelContainer,
      @NonNull CGDSValidationView inputGroupValidation, @NonNull LinearLayout inputGroupValues) {
    this.rootView = rootView;
    this.inputGroupActions = inputGroupActions;
    this.inputGroupContainer = inputGroupContainer;
    this.inputGroupLabelContainer = inputGroupLabelContainer;
    this.inputGroupValidation = inputGroupValidation;
    this.inputGroupValues = inputGroupValues;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching happens only through the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.input_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.input_group_actions;
      LinearLayout inputGroupActions = ViewBindings.findChildViewById(rootView, id);
      if (inputGroupActions == null) {
        break missingId;
      }

      // findChildViewById searches only beneath rootView, so the container field is taken from
      // rootView itself and is the same object as getRoot(). If input_group_actions was absent,
      // the break already happened and this cast is never reached. Otherwise a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout inputGroupContainer = (LinearLayout) rootView;

      id = R.id.input_group_label_container;
      LinearLayout inputGroupLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputGroupLabelContainer == null) {
        break missingId;
      }

      id = R.id.input_group_validation;
      // The found view is assigned to a CGDSValidationView variable, so a view with this id but
      // another class raises ClassCastException rather than the exception below.
      CGDSValidationView inputGroupValidation = ViewBindings.findChildViewById(rootView, id);
      if (inputGroupValidation == null) {
        break missingId;
      }

      id = R.id.input_group_values;
      LinearLayout inputGroupValues = ViewBindings.findChildViewById(rootView, id);
      if (inputGroupValues == null) {
        break missingId;
      }

      return new InputGroupBinding((LinearLayout) rootView, inputGroupActions, inputGroupContainer,
          inputGroupLabelContainer, inputGroupValidation, inputGroupValues);
    }
    // Reached only through a break. id then holds the actions, label container, validation or
    // values id, whichever lookup came back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
