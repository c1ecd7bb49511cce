/*
 * Binds the details_list_item layout for one table row: a TableRow, a category text, a help
 * button, value texts named cy and py, and plain views named top and bottom line. inflate creates
 * the tree, and bind resolves each child by id and pairs them with the LinearLayout root, which
 * also fills detailsListItem. Any child not found aborts binding with an exception that names its
 * id.
 */
package com.intuit.turbotax.feature.taxcaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.feature.taxcaster.R;
import com.intuit.turbotax.feature.taxcaster.ui.view.IntuitIconTextView;

public final class DetailsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View calcTableCellBottomLine;

  @NonNull
  public final TextView calcTableCellCategory;

  @NonNull
  public final View calcTableCellTopLine;

  @NonNull
  public final TableRow calcTableRow;

  @NonNull
  public final IntuitIconTextView categoryHelpButton;

  @NonNull
  public final TextView cyCalcTableCellValue;

  @NonNull
  public final LinearLayout detailsListItem;

  @NonNull
  public final TextView pyCalcTableCellValue;

  private DetailsListItemBinding(@NonNull LinearLayout rootView,
      @NonNull View calcTableCellBottomLine, @NonNull TextView calcTableCellCategory,
      @NonNull View calcTableCellTopLine, @NonNull TableRow calcTableRow,
      @NonNull IntuitIconTextView categoryHelpButton, @NonNull TextView cyCalcTableCellValue,
      @NonNull LinearLayout detailsListItem, @NonNull TextView pyCalcTableCellValue) {
    this.rootView = rootView;
    this.calcTableCellBottomLine = calcTableCellBottomLine;
    this.calcTableCellCategory = calcTableCellCategory;
    this.calcTableCellTopLine = calcTableCellTopLine;
    this.calcTableRow = calcTableRow;
    this.categoryHelpButton = categoryHelpButton;
    this.cyCalcTableCellValue = cyCalcTableCellValue;
    this.detailsListItem = detailsListItem;
    this.pyCalcTableCellValue = pyCalcTableCellValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, leaving the row detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; the row is added to it only
    // when attachToParent is true, and a null parent in that case throws.
    View root = inflater.inflate(R.layout.details_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups follow field order, so when several ids are absent the exception names the earliest;
    // with calc_table_row and py_calc_table_cell_value both missing, id is left at calc_table_row
    // when the block breaks.
    missingId: {
      id = R.id.calc_table_cell_bottom_line;
      View calcTableCellBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (calcTableCellBottomLine == null) {
        break missingId;
      }

      id = R.id.calc_table_cell_category;
      TextView calcTableCellCategory = ViewBindings.findChildViewById(rootView, id);
      if (calcTableCellCategory == null) {
        break missingId;
      }

      id = R.id.calc_table_cell_top_line;
      View calcTableCellTopLine = ViewBindings.findChildViewById(rootView, id);
      if (calcTableCellTopLine == null) {
        break missingId;
      }

      id = R.id.calc_table_row;
      TableRow calcTableRow = ViewBindings.findChildViewById(rootView, id);
      if (calcTableRow == null) {
        break missingId;
      }

      id = R.id.category_help_button;
      // The found view is cast to the declared help button type on assignment, so a view of
      // another class with this id throws ClassCastException.
      IntuitIconTextView categoryHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (categoryHelpButton == null) {
        break missingId;
      }

      id = R.id.cy_calc_table_cell_value;
      TextView cyCalcTableCellValue = ViewBindings.findChildViewById(rootView, id);
      if (cyCalcTableCellValue == null) {
        break missingId;
      }

      // detailsListItem is the root itself, cast rather than looked up, so it cannot be the
      // missing view; sitting between lookups does not change which id is reported.
      LinearLayout detailsListItem = (LinearLayout) rootView;

      id = R.id.py_calc_table_cell_value;
      TextView pyCalcTableCellValue = ViewBindings.findChildViewById(rootView, id);
      if (pyCalcTableCellValue == null) {
        break missingId;
      }

      // rootView and detailsListItem receive the same LinearLayout.
      return new DetailsListItemBinding((LinearLayout) rootView, calcTableCellBottomLine,
          calcTableCellCategory, calcTableCellTopLine, calcTableRow, categoryHelpButton,
          cyCalcTableCellValue, detailsListItem, pyCalcTableCellValue);
    }
    // Reached only after a break; the resource name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
