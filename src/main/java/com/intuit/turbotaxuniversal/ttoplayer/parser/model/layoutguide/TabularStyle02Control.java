/*
 * Recognizes a layout grid as a table: a header row of two to five text cells, followed by item
 * rows that each hold a text caption and then one edit box per header. The static factory scans
 * the layout and fills headers and rowItems. It returns null unless at least one item row matches.
 * getView later reads both fields and creates the help-text listener that the setUp methods pass
 * to every text. It then picks a setUp by the root type of the inflated container: a LinearLayout
 * places captions and edit boxes in columns under the headers, while a RelativeLayout gives each
 * edit box its own header as a label.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.utils.LogUtil;
import com.intuit.turbotaxuniversal.appshell.widgets.TTUEditText;
import com.intuit.turbotaxuniversal.appshell.widgets.TTUTextView;
import com.intuit.turbotaxuniversal.ttoplayer.PlayerControler;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.EditBox;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Premitive;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Space;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.TextBlock;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.OnHelpTextClickedListner;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.ViewEditBox;

import java.util.ArrayList;
import java.util.List;

public class TabularStyle02Control extends SymenticControls {

	/**
	 * Header texts from the first qualifying row, in column order; its size sets how many edit
	 * boxes each kept item row must carry.
	 */
	private ArrayList<TextBlock> headers;
	/**
	 * Item rows that passed the size check in getSymenticControls, in layout order; never empty on
	 * a control the factory returns.
	 */
	private ArrayList<RowItem> rowItems;
	private static final int MAX_COLUMNS = 5;
	private OnHelpTextClickedListner mOnHelpTextClickedListner;

	@Override
	public SymenticType getType() {
		return SymenticType.TABULAR_STYLE_02;
	}

	/**
	 * One table row's primitives in cell order, text caption first and then edit boxes;
	 * setItemValue appends rather than replaces.
	 */
	public class RowItem {
		private List<Premitive> items;

		public RowItem() {
			items = new ArrayList<Premitive>();
		}

		public List<Premitive> getItemValues() {
			return items;
		}

		public void setItemValue(Premitive values) {
			items.add(values);
		}
	}

	public static TabularStyle02Control getSymenticControls(Layout layout) {
        TabularStyle02Control control = new TabularStyle02Control();
		// Grids with fewer than four columns fall straight through to the null return.
		if (layout.getNumberOfCols() >= 4) {
            Row r;
			int rows = layout.getNumberOfRows();
			boolean isToLookForItems = false;
			int headerIndex = -1;
			for (int i = 0; i < rows; i++) {
				r = layout.getRawRow(i);
				// Only rows made of a single space cell are skipped, both here and when reading
				// items.
				if (hasOnlySpace(r)) {
					continue;
				}
                int cells = r.getNumberOfCells();
				// The list is reset for every candidate row, so a row yielding one text or more
				// than MAX_COLUMNS texts is dropped and the search moves on; any cell that is
				// neither space nor text ends the whole match with null.
				control.headers = new ArrayList<TextBlock>();
				for (int j = 0; j < cells; j++) {
					Cell c = r.cells.get(j);
					if (c.getCellItemType(0) != Space.TYPE) {
						if (c.getCellItemType(0) != TextBlock.TYPE) {
							return null;
						}
						control.headers.add((TextBlock) c.getPremitive(0));
					}
				}
				if (!control.headers.isEmpty() && control.headers.size() > 1 && control.headers.size() <= MAX_COLUMNS) {
					headerIndex = i;
					isToLookForItems = true;
					break;
				}

			}
			if (isToLookForItems) {
				control.rowItems = new ArrayList<RowItem>();
				for (int i = headerIndex + 1; i < rows; i++) {
					RowItem ri;
					boolean hasEditColumnStarted = false;
					r = layout.getRawRow(i);
					if (hasOnlySpace(r)) {
						continue;
					}
                    int cells = r.getNumberOfCells();
					ri = control.new RowItem();
					// A row may take at most two text cells, since the count is 0 or 1 before each
					// add. Edit boxes are accepted only while exactly one text has been seen, and
					// a text after an edit box rejects the whole control. Cells of any other type
					// are ignored.
					int textBlockExpected = 1;
                    int textBlockCount = 0;
					for (int j = 0; j < cells; j++) {
						Cell c = r.cells.get(j);
						if (c.getCellItemType(0) != Space.TYPE) {
							if (textBlockCount <= textBlockExpected && c.getCellItemType(0) == TextBlock.TYPE) {
								ri.setItemValue(c.getPremitive(0));
								textBlockCount++;
								if (hasEditColumnStarted) {
									return null;
								}
							}
							if (textBlockCount == textBlockExpected && c.getCellItemType(0) == EditBox.TYPE) {
								ri.setItemValue(c.getPremitive(0));
								hasEditColumnStarted = true;
							}
						}
					}
					// The row is kept only with one caption plus one edit box per header. With
					// three headers a row needs four items, such as text, edit, edit, edit; other
					// rows are silently dropped.
					if (control.headers.size() == ri.getItemValues().size() - 1) {
						control.rowItems.add(ri);
					}
				}
				if (!control.rowItems.isEmpty()) {
					LogUtil.e("XXXX", "TabularStyle02Control infred");
					return control;
				}
			}
		}
		return null;
	}

	/**
	 * True only for a row of exactly one cell whose first primitive is a space; a row of several
	 * space cells counts as content here, though its cells are later skipped one by one.
	 */
	private static boolean hasOnlySpace(Row r) {
		if (r.cells.size() == 1) {
			Premitive p = r.cells.get(0).getPremitive(0);
			if (p.pT == Space.TYPE) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void getView(Context context, ViewGroup container,
			ViewGroup dialogLayout, PlayerControler playerControler, String tag) {

		// Created before setUp because both setUp variants pass it to every TextBlock.getText
		// call.
		mOnHelpTextClickedListner = new OnHelpTextClickedListner(dialogLayout, playerControler);
		LayoutInflater lf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated without a parent and attached to container only at the end; if the root is
        // neither layout type, it is added unfilled.
        ViewGroup verticalContainer = (ViewGroup) lf.inflate(R.layout.vt_l_table02_master_container, null);

		if (verticalContainer instanceof LinearLayout) {
			setUp(context, (LinearLayout) verticalContainer);
		} else if (verticalContainer instanceof RelativeLayout) {
			setUp(context, (RelativeLayout) verticalContainer);
		}
		container.addView(verticalContainer);
	}

	private void setUp(Context context, LinearLayout verticalContainer) {
        LayoutInflater lf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout headerContainer = (LinearLayout) verticalContainer.findViewById(R.id.header_container);
		int headerSize = headers.size();
		TextBlock tb;
		TTUTextView tv;
		if (headerContainer != null) {
			for (int i = 0; i < headerSize; i++) {
				tb = headers.get(i);
                // Child 0 of the header container is not filled, and header i goes to child i+1.
                // The layout must therefore hold at least headers.size()+1 children, with
                // TTUTextView at those positions.
                tv = (TTUTextView) headerContainer.getChildAt(i+1);
				tv.setText(tb.getText(context, mOnHelpTextClickedListner));
				tv.setVisibility(View.VISIBLE);
			}
		}
        LinearLayout itemsContainer = (LinearLayout) verticalContainer.findViewById(R.id.rowitem_container);
		int itemsSize = rowItems.size();
		for (int i = 0; i < itemsSize; i++) {
			RowItem item = rowItems.get(i);
            LinearLayout rowItemLayout = (LinearLayout) lf.inflate(R.layout.vt_l_table02_rowitem, null);
			List<Premitive> itemList = item.getItemValues();
			int itemValueSize = itemList.size();
            LinearLayout  itemColumnContainer = (LinearLayout) rowItemLayout.findViewById(R.id.item_columnar_container);
			if (itemColumnContainer != null) {
				// Item j fills child j of the column container, so the caption lands in column 0
				// and the edit box at index j shares a column with header j-1. Missing children
				// are skipped, and a row layout without the column container is not added.
				for (int j = 0; j < itemValueSize; j++) {
					Premitive p = itemList.get(j);
					if (p instanceof TextBlock) {
						TextBlock tb1 = (TextBlock) p;
                        TTUTextView captionView = (TTUTextView) itemColumnContainer.getChildAt(j);
						if (captionView != null) {
							captionView.setText(tb1.getText(context, mOnHelpTextClickedListner));
							captionView.setVisibility(View.VISIBLE);
						}
					} else if (p instanceof EditBox) {
						EditBox ed = (EditBox) p;
                        TTUEditText editView = (TTUEditText) itemColumnContainer.getChildAt(j);
						if (editView != null) {
							editView.setVisibility(View.VISIBLE);
							ViewEditBox.setView(context, editView, ed);
						}
					}
				}
                itemsContainer.addView(rowItemLayout);
			}
		}
	}

	private void setUp(Context context, RelativeLayout verticalContainer) {
        LayoutInflater lf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout itemsContainer = (LinearLayout) verticalContainer.findViewById(R.id.rowitem_container);
		int itemsSize = rowItems.size();
		for (int i = 0; i < itemsSize; i++) {
			RowItem item = rowItems.get(i);
            LinearLayout rowItemLayout = (LinearLayout) lf.inflate(R.layout.vt_l_table02_rowitem, null);
			List<Premitive> itemList = item.getItemValues();
			int itemValueSize = itemList.size();
			for (int j = 0; j < itemValueSize; j++) {
				Premitive p = itemList.get(j);
				if (p instanceof TextBlock) {
					TextBlock tb = (TextBlock) p;
					// Every caption in a row writes the same caption_view, so only the last text
					// block's text remains.
					TTUTextView captionView = (TTUTextView) rowItemLayout.findViewById(R.id.caption_view);
					if (captionView != null) {
						captionView.setText(tb.getText(context, mOnHelpTextClickedListner));
					}
				}
				if (p instanceof EditBox) {
					LinearLayout itemRowbaseContainer = (LinearLayout)rowItemLayout.findViewById(R.id.item_rowbase_container);
                    // The edit box at item index j uses child j-1 of the row-base container and
                    // header j-1 as its label, assuming the caption sits at index 0. For example,
                    // items caption, edit, edit map to children 0 and 1, labelled with headers 0
                    // and 1.
                    LinearLayout layout = (LinearLayout) itemRowbaseContainer.getChildAt(j-1);
                    TTUTextView labelView = (TTUTextView) layout.findViewById(R.id.label_edit_control_label);
					TTUEditText editView = (TTUEditText) layout.findViewById(R.id.label_edit_control_edittext);
					TextBlock tb = headers.get(j - 1);
					labelView.setText(tb.getText(context, mOnHelpTextClickedListner));
					EditBox ed = (EditBox) p;
					ViewEditBox.setView(context, editView, ed);
                    layout.setVisibility(View.VISIBLE);
				}
			}
			itemsContainer.addView(rowItemLayout);
		}
	}
}
