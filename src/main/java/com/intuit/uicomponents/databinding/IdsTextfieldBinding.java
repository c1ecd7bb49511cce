/*
 * Binds a text field layout that is inflated directly into a caller-supplied container and exposes
 * its ten children, among them a glyph image and an underline, as typed fields. inflate adds the
 * layout's views to parent and binds parent itself, so getRoot returns the caller's container
 * rather than a view owned by this layout. bind looks up every child by ID in a fixed order and
 * constructs the binding only when all ten are found; otherwise it throws, naming the first
 * missing ID. The fields are final and set once, so they describe the view tree as it was when
 * bind ran.
 */
package com.intuit.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.uicomponents.IDSInlineValidationMessage;
import com.intuit.uicomponents.R;

public final class IdsTextfieldBinding implements ViewBinding {
  /**
   * Plain View because it is the container the caller passed to inflate, or any view given to
   * bind; no cast is applied to it.
   */
  @NonNull
  private final View rootView;

  /**
   * Typed ImageView; bind requires a view with this ID even if the field never shows a glyph, and
   * a missing one fails binding.
   */
  @NonNull
  public final ImageView idsGlyphImageView;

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

  /**
   * A plain View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View idsTextInputUnderline;

  private IdsTextfieldBinding(@NonNull View rootView, @NonNull ImageView idsGlyphImageView,
      @NonNull LinearLayout idsTextErrorHelperLayout, @NonNull RelativeLayout idsTextInputBorder,
      @NonNull AppCompatEditText idsTextInputEditText,
      @NonNull IDSInlineValidationMessage idsTextInputErrorText,
      @NonNull AppCompatTextView idsTextInputFloatingLabel,
      @NonNull AppCompatTextView idsTextInputHelpText,
      @NonNull AppCompatTextView idsTextInputPlaceholder,
      @NonNull AppCompatTextView idsTextInputSmallLabelAnchor,
      @NonNull View idsTextInputUnderline) {
    this.rootView = rootView;
    this.idsGlyphImageView = idsGlyphImageView;
    this.idsTextErrorHelperLayout = idsTextErrorHelperLayout;
    this.idsTextInputBorder = idsTextInputBorder;
    this.idsTextInputEditText = idsTextInputEditText;
    this.idsTextInputErrorText = idsTextInputErrorText;
    this.idsTextInputFloatingLabel = idsTextInputFloatingLabel;
    this.idsTextInputHelpText = idsTextInputHelpText;
    this.idsTextInputPlaceholder = idsTextInputPlaceholder;
    this.idsTextInputSmallLabelAnchor = idsTextInputSmallLabelAnchor;
    this.idsTextInputUnderline = idsTextInputUnderline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is only this one inflate form, and it requires a parent because the layout's views are
   * merged into it.
   */
  @NonNull
  public static IdsTextfieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation and is not checked at runtime, so this explicit check throws
    // with the message "parent" before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the views to parent; inflating twice
    // into the same parent duplicates every ID, and bind resolves each one to whichever match the
    // lookup finds first.
    inflater.inflate(R.layout.ids_textfield, parent);
    // Binds parent rather than the inflate result, making the container the binding's root.
    return bind(parent);
  }

  @NonNull
  public static IdsTextfieldBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the ten lookups, so after a break it names the view that was
    // not found; for example, with a glyph present but no error helper layout, id holds
    // idsTextErrorHelperLayout and that name is reported.
    missingId: {
      id = R.id.idsGlyphImageView;
      ImageView idsGlyphImageView = ViewBindings.findChildViewById(rootView, id);
      if (idsGlyphImageView == null) {
        break missingId;
      }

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

      // The underline is checked last, so it is reported only when all nine earlier views were
      // found.
      id = R.id.idsTextInputUnderline;
      View idsTextInputUnderline = ViewBindings.findChildViewById(rootView, id);
      if (idsTextInputUnderline == null) {
        break missingId;
      }

      // rootView is passed without a cast because the root field is a plain View.
      return new IdsTextfieldBinding(rootView, idsGlyphImageView, idsTextErrorHelperLayout,
          idsTextInputBorder, idsTextInputEditText, idsTextInputErrorText,
          idsTextInputFloatingLabel, idsTextInputHelpText, idsTextInputPlaceholder,
          idsTextInputSmallLabelAnchor, idsTextInputUnderline);
    }
    // The exception message ends with the full package:type/entry name of the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
