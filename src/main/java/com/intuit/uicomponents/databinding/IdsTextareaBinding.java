/*
 * Binds a text area layout that is inflated straight into a container the caller supplies, rather
 * than into a root of its own. inflate adds the layout's views to parent and then binds parent
 * itself, so getRoot returns that container and the eight children are found beneath it. bind
 * looks up each child by ID in a fixed order and returns the binding only when all of them are
 * present; otherwise it throws, naming the first missing ID. Because the fields are final, the
 * binding must be rebuilt if those children are replaced.
 */
package com.intuit.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.uicomponents.IDSInlineValidationMessage;
import com.intuit.uicomponents.R;

public final class IdsTextareaBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever container the views were inflated into; bind
   * performs no cast, so any View type is accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout idsTextErrorHelperLayout;

  @NonNull
  public final RelativeLayout idsTextInputBorder;

  /**
   * Typed as AppCompatEditText; if a view with this ID is of another class, the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText idsTextInputEditText;

  /**
   * The error text uses the library's own IDSInlineValidationMessage class, so the layout must
   * declare that exact type (or a subclass) under this ID.
   */
  @NonNull
  public final IDSInlineValidationMessage idsTextInputErrorText;

  @NonNull
  public final AppCompatTextView idsTextInputFloatingLabel;

  @NonNull
  public final AppCompatTextView idsTextInputHelpText;

  @NonNull
  public final AppCompatTextView idsTextInputPlaceholder;

  @NonNull
  public final AppCompatTextView idsTextInputSmallLabelAnchor;

  private IdsTextareaBinding(@NonNull View rootView,
      @NonNull LinearLayout idsTextErrorHelperLayout, @NonNull RelativeLayout idsTextInputBorder,
      @NonNull AppCompatEditText idsTextInputEditText,
      @NonNull IDSInlineValidationMessage idsTextInputErrorText,
      @NonNull AppCompatTextView idsTextInputFloatingLabel,
      @NonNull AppCompatTextView idsTextInputHelpText,
      @NonNull AppCompatTextView idsTextInputPlaceholder,
      @NonNull AppCompatTextView idsTextInputSmallLabelAnchor) {
    this.rootView = rootView;
    this.idsTextErrorHelperLayout = idsTextErrorHelperLayout;
    this.idsTextInputBorder = idsTextInputBorder;
    this.idsTextInputEditText = idsTextInputEditText;
    this.idsTextInputErrorText = idsTextInputErrorText;
    this.idsTextInputFloatingLabel = idsTextInputFloatingLabel;
    this.idsTextInputHelpText = idsTextInputHelpText;
    this.idsTextInputPlaceholder = idsTextInputPlaceholder;
    this.idsTextInputSmallLabelAnchor = idsTextInputSmallLabelAnchor;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required because the layout's views are added into it; this class has no detached
   * inflate form.
   */
  @NonNull
  public static IdsTextareaBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this check fails fast with the
    // message "parent" before the inflater is reached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the layout's views to parent;
    // calling it twice on one parent adds a second set, and bind resolves each ID to whichever
    // match the lookup finds first.
    inflater.inflate(R.layout.ids_textarea, parent);
    // Binds parent, not the inflated result, so the binding's root is the caller's container.
    return bind(parent);
  }

  @NonNull
  public static IdsTextareaBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break leaves the failing ID in it; for example, if only
    // the placeholder is missing, the first six lookups succeed and id holds
    // idsTextInputPlaceholder at the break.
    missingId: {
      id = R.id.idsTextErrorHelperLayout;
      LinearLayout idsTextErrorHelperLayout = ViewBindings.findChildViewById(rootView, id);
      if (idsTextErrorHelperLayout == null) {
        break missingId;
      }

      id = R.id.idsTextInputBorder;
      RelativeLayout idsTextInputBorder = ViewBindings.findChildViewById(rootView, id);
      if (idsTextInputBorder == null) {
        break missingId;
      }

      id = R.id.idsTextInputEditText;
      AppCompatEditText idsTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (idsTextInputEditText == null) {
        break missingId;
      }

      id = R.id.idsTextInputErrorText;
      IDSInlineValidationMessage idsTextInputErrorText = ViewBindings.findChildViewById(rootView, id);
      if (idsTextInputErrorText == null) {
        break missingId;
      }

      id = R.id.idsTextInputFloatingLabel;
      AppCompatTextView idsTextInputFloatingLabel = ViewBindings.findChildViewById(rootView, id);
      if (idsTextInputFloatingLabel == null) {
        break missingId;
      }

      id = R.id.idsTextInputHelpText;
      AppCompatTextView idsTextInputHelpText = ViewBindings.findChildViewById(rootView, id);
      if (idsTextInputHelpText == null) {
        break missingId;
      }

      id = R.id.idsTextInputPlaceholder;
      AppCompatTextView idsTextInputPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (idsTextInputPlaceholder == null) {
        break missingId;
      }

      id = R.id.idsTextInputSmallLabelAnchor;
      AppCompatTextView idsTextInputSmallLabelAnchor = ViewBindings.findChildViewById(rootView, id);
      if (idsTextInputSmallLabelAnchor == null) {
        break missingId;
      }

      // rootView goes in uncast, matching the plain View root field.
      return new IdsTextareaBinding(rootView, idsTextErrorHelperLayout, idsTextInputBorder,
          idsTextInputEditText, idsTextInputErrorText, idsTextInputFloatingLabel,
          idsTextInputHelpText, idsTextInputPlaceholder, idsTextInputSmallLabelAnchor);
    }
    // getResourceName expands the failing ID into its full package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
