/*
 * Inflates or wraps the phone_layout layout and exposes its root and its required children as
 * typed final fields. Control always flows from either inflate overload into bind, which resolves
 * each child in a fixed sequence. The first lookup that returns null aborts construction with a
 * NullPointerException carrying that view's resource name. Several IDs here, such as
 * edit_text_error_layout_text_view, errorLayout and errorLayoutAlignmentHelper, are also looked up
 * by PasswordInputViewBinding. Each binding searches only under the root it is given, so the
 * shared names do not collide.
 */
package com.intuit.spc.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.identity.custom.widget.TypeFacedEditText;
import com.intuit.identity.custom.widget.TypeFacedTextView;
import com.intuit.spc.authorization.R;

public final class PhoneLayoutBinding implements ViewBinding {
  /**
   * The same instance as phoneMain. bind passes the cast root for both constructor arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier is a helper positioned from the views it references. It is still
   * bound as a required child, so a layout without it makes bind throw.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final TypeFacedTextView editTextErrorLayoutTextView;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final Space errorLayoutAlignmentHelper;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final TextView phoneCountryCodeText;

  /**
   * Its adapter and selection are not set here. This binding only locates the view.
   */
  @NonNull
  public final Spinner phoneCountrySpinner;

  @NonNull
  public final TypeFacedEditText phoneEditText;

  @NonNull
  public final ConstraintLayout phoneMain;

  @NonNull
  public final TypeFacedTextView phoneMessage;

  @NonNull
  public final TypeFacedTextView phoneTV;

  /**
   * AndroidX SwitchCompat rather than the framework Switch. The XML must declare the same class,
   * or the generic lookup's assignment fails with ClassCastException.
   */
  @NonNull
  public final SwitchCompat verifySwitch;

  private PhoneLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier bottomBarrier,
      @NonNull TypeFacedTextView editTextErrorLayoutTextView, @NonNull RelativeLayout errorLayout,
      @NonNull Space errorLayoutAlignmentHelper, @NonNull LinearLayout inputLayout,
      @NonNull TextView phoneCountryCodeText, @NonNull Spinner phoneCountrySpinner,
      @NonNull TypeFacedEditText phoneEditText, @NonNull ConstraintLayout phoneMain,
      @NonNull TypeFacedTextView phoneMessage, @NonNull TypeFacedTextView phoneTV,
      @NonNull SwitchCompat verifySwitch) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.editTextErrorLayoutTextView = editTextErrorLayoutTextView;
    this.errorLayout = errorLayout;
    this.errorLayoutAlignmentHelper = errorLayoutAlignmentHelper;
    this.inputLayout = inputLayout;
    this.phoneCountryCodeText = phoneCountryCodeText;
    this.phoneCountrySpinner = phoneCountrySpinner;
    this.phoneEditText = phoneEditText;
    this.phoneMain = phoneMain;
    this.phoneMessage = phoneMessage;
    this.phoneTV = phoneTV;
    this.verifySwitch = verifySwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent. Attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.phone_layout, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID just tried. For
    // example, if phone_message is absent, the phone_TV and verify_Switch lookups are skipped, and
    // the exception text ends with id/phone_message.
    missingId: {
      id = R.id.bottomBarrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.edit_text_error_layout_text_view;
      TypeFacedTextView editTextErrorLayoutTextView = ViewBindings.findChildViewById(rootView, id);
      if (editTextErrorLayoutTextView == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      RelativeLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.errorLayoutAlignmentHelper;
      Space errorLayoutAlignmentHelper = ViewBindings.findChildViewById(rootView, id);
      if (errorLayoutAlignmentHelper == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.phone_country_code_text;
      TextView phoneCountryCodeText = ViewBindings.findChildViewById(rootView, id);
      if (phoneCountryCodeText == null) {
        break missingId;
      }

      id = R.id.phone_country_spinner;
      Spinner phoneCountrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (phoneCountrySpinner == null) {
        break missingId;
      }

      id = R.id.phone_edit_text;
      TypeFacedEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      // Not a lookup: the root is reused as phoneMain. This line sits in the sequence by field
      // order, and because it leaves id unchanged, it has no effect on which ID is reported. A
      // non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout phoneMain = (ConstraintLayout) rootView;

      id = R.id.phone_message;
      TypeFacedTextView phoneMessage = ViewBindings.findChildViewById(rootView, id);
      if (phoneMessage == null) {
        break missingId;
      }

      id = R.id.phone_TV;
      TypeFacedTextView phoneTV = ViewBindings.findChildViewById(rootView, id);
      if (phoneTV == null) {
        break missingId;
      }

      id = R.id.verify_Switch;
      SwitchCompat verifySwitch = ViewBindings.findChildViewById(rootView, id);
      if (verifySwitch == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and phoneMain are identical references.
      return new PhoneLayoutBinding((ConstraintLayout) rootView, bottomBarrier,
          editTextErrorLayoutTextView, errorLayout, errorLayoutAlignmentHelper, inputLayout,
          phoneCountryCodeText, phoneCountrySpinner, phoneEditText, phoneMain, phoneMessage,
          phoneTV, verifySwitch);
    }
    // Only reachable after a break. getResourceName converts the stored int ID into its
    // package:type/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
