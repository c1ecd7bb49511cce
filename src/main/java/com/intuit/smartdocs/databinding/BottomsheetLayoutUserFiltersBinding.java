/*
 * Binds the bottomsheet_layout_user_filters layout: apply and cancel text buttons, a date range
 * picker, four labels, two spinners and the root container. inflate builds the view tree and hands
 * it to bind, which looks up nine children in declaration order and then reuses the root for
 * userFiltersContainer. The result is either a binding with every field set or a
 * NullPointerException naming the first id not found. Nothing is cached or shared between
 * bindings.
 */
package com.intuit.smartdocs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.smartdocs.R;
import com.intuit.uicomponents.IDSDateRangePicker;

public final class BottomsheetLayoutUserFiltersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView applyButton;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final IDSDateRangePicker datePickerSearchFilter;

  @NonNull
  public final AppCompatTextView labelDateUploaded;

  @NonNull
  public final TextView labelDocumentType;

  @NonNull
  public final AppCompatTextView labelSearchFilter;

  @NonNull
  public final TextView labelTaxYear;

  @NonNull
  public final Spinner spinnerDocumentType;

  @NonNull
  public final Spinner spinnerTaxYear;

  /**
   * Same object as rootView, taken by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout userFiltersContainer;

  private BottomsheetLayoutUserFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView applyButton, @NonNull AppCompatTextView cancelButton,
      @NonNull IDSDateRangePicker datePickerSearchFilter,
      @NonNull AppCompatTextView labelDateUploaded, @NonNull TextView labelDocumentType,
      @NonNull AppCompatTextView labelSearchFilter, @NonNull TextView labelTaxYear,
      @NonNull Spinner spinnerDocumentType, @NonNull Spinner spinnerTaxYear,
      @NonNull ConstraintLayout userFiltersContainer) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.cancelButton = cancelButton;
    this.datePickerSearchFilter = datePickerSearchFilter;
    this.labelDateUploaded = labelDateUploaded;
    this.labelDocumentType = labelDocumentType;
    this.labelSearchFilter = labelSearchFilter;
    this.labelTaxYear = labelTaxYear;
    this.spinnerDocumentType = spinnerDocumentType;
    this.spinnerTaxYear = spinnerTaxYear;
    this.userFiltersContainer = userFiltersContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetLayoutUserFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so attaching getRoot is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetLayoutUserFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while attachToRoot is false lets the inflater create layout params for the
    // root without adding it. The addView below does the attaching and throws if parent is null.
    View root = inflater.inflate(R.layout.bottomsheet_layout_user_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetLayoutUserFiltersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // holding the missing view. Lookups run in the order applyButton through spinnerTaxYear, so
    // the first absent one in that order is the one reported.
    missingId: {
      id = R.id.applyButton;
      AppCompatTextView applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.datePickerSearchFilter;
      // findChildViewById is generic, so a view with this id but a different class throws
      // ClassCastException at this assignment instead of returning null.
      IDSDateRangePicker datePickerSearchFilter = ViewBindings.findChildViewById(rootView, id);
      if (datePickerSearchFilter == null) {
        break missingId;
      }

      id = R.id.labelDateUploaded;
      AppCompatTextView labelDateUploaded = ViewBindings.findChildViewById(rootView, id);
      if (labelDateUploaded == null) {
        break missingId;
      }

      id = R.id.labelDocumentType;
      TextView labelDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (labelDocumentType == null) {
        break missingId;
      }

      id = R.id.labelSearchFilter;
      AppCompatTextView labelSearchFilter = ViewBindings.findChildViewById(rootView, id);
      if (labelSearchFilter == null) {
        break missingId;
      }

      id = R.id.labelTaxYear;
      TextView labelTaxYear = ViewBindings.findChildViewById(rootView, id);
      if (labelTaxYear == null) {
        break missingId;
      }

      id = R.id.spinnerDocumentType;
      Spinner spinnerDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDocumentType == null) {
        break missingId;
      }

      id = R.id.spinnerTaxYear;
      Spinner spinnerTaxYear = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTaxYear == null) {
        break missingId;
      }

      // Taken only after all nine lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      ConstraintLayout userFiltersContainer = (ConstraintLayout) rootView;

      return new BottomsheetLayoutUserFiltersBinding((ConstraintLayout) rootView, applyButton,
          cancelButton, datePickerSearchFilter, labelDateUploaded, labelDocumentType,
          labelSearchFilter, labelTaxYear, spinnerDocumentType, spinnerTaxYear,
          userFiltersContainer);
    }
    // Reached only through a break, with id holding the resource id of the first missing view,
    // resolved here to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
