/*
 * Recognises a layout grid at least four columns wide whose rows alternate spacer cells with text
 * cells, and renders it as a table of a caption plus one or two value columns. getSymenticControls
 * rejects the whole layout as soon as an even-indexed cell is not a spacer or an odd-indexed cell
 * is neither spacer nor text. getView then inflates one row layout per kept row and fills it from
 * that row's values.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.utils.LogUtil;
import com.intuit.turbotaxuniversal.ttoplayer.PlayerControler;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Premitive;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Space;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.TextBlock;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.OnHelpTextClickedListner;

import java.util.ArrayList;
import java.util.List;

public class TabularStyle01Control extends SymenticControls {

	/**
	 * A row is kept only with two or three text values: the caption plus up to two columns.
	 */
	private static final int MAX_COLUMNS = 3;
	private ArrayList<RowItem> rowItems;
	private OnHelpTextClickedListner mOnHelpTextClickedListner;
	@Override
	public SymenticType getType() {
		return SymenticType.TABULAR_STYLE_01;
	}

	public static TabularStyle01Control getSymenticControls(Layout layout) {
		TabularStyle01Control control = new TabularStyle01Control();
		if (layout.getNumberOfCols() >= 4) {
			int rows = layout.getNumberOfRows();
			control.rowItems = new ArrayList<TabularStyle01Control.RowItem>();
			for (int i =0; i < rows; i++) {
				Row r = layout.getRawRow(i);
				if(hasOnlySpace(r)) {
					continue;
				}
				int cells = r.getNumberOfCells();
				RowItem ri = control.new RowItem();
				for (int j = 0; j < cells; j++) {
					Cell c = r.cells.get(j);
					// Even columns must be spacer cells
					if (j % 2 == 0) {
						// One non-spacer cell in an even position, such as text at index 0, makes
						// the method return null for the whole layout, not just skip that row.
						if (c.getCellItemType(0) != Space.TYPE) {
							return null;
						}
						continue;
					}
					// Odd cells holding a spacer add nothing, so later values shift left. For
					// example, [Space, A, Space, Space, Space, B] gives the values A and B.
					if (c.getCellItemType(0) != Space.TYPE) {
						if (c.getCellItemType(0) != TextBlock.TYPE) {
							return null;
						}
						ri.setItemValue((TextBlock)c.getPremitive(0));
					}
				}
				// Rows with zero, one or more than three values are skipped without rejecting the
				// layout. Seven cells with text at indexes 1, 3 and 5 give three values and are
				// kept.
				if (ri.getItemValues().size() > 1 
						&& ri.getItemValues().size() <= MAX_COLUMNS) {
					control.rowItems.add(ri);
				}
			}
			if (!control.rowItems.isEmpty()) {
				LogUtil.e("XXXX", "TabularStyle01Control infred");
				return control;
			}
		}
		return null;
	}
	
	/**
	 * Applies the same test as TabularRadioControl: a row of exactly one cell whose first
	 * primitive is a spacer.
	 */
	private static boolean hasOnlySpace (Row r) {
		if (r.cells.size() == 1) {
			Cell c = r.cells.get(0);
			Premitive p = c.getPremitive(0);
			if (p.pT == Space.TYPE) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void getView(final Context context, final ViewGroup containerLayout,final ViewGroup dialogLayout, PlayerControler tOPlayerControler, String parentTag) {
		mOnHelpTextClickedListner = new OnHelpTextClickedListner(dialogLayout, tOPlayerControler);
		LayoutInflater lf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LinearLayout verticalContainer = (LinearLayout) lf.inflate(R.layout.vt_l_table01_master_container, null);
		LinearLayout rowItemContainer  =  (LinearLayout) verticalContainer.findViewById(R.id.rowitem_container);
		for (int i =0; i < rowItems.size(); i ++) {
			LinearLayout rowItemLayout = (LinearLayout) lf.inflate(R.layout.vt_l_table01_rowitem, null);
			RowItem ri = rowItems.get(i);
			List<TextBlock> rowItem = ri.getItemValues();
			int size = rowItem.size();
			TextView captionView = (TextView) rowItemLayout.findViewById(R.id.rowitem_caption);
			// Kept rows hold at least two values, so indexes 0 and 1 exist. The second column is
			// filled only for three-value rows.
			captionView.setText(rowItem.get(0).getText(context, mOnHelpTextClickedListner));
			TextView column1View = (TextView) rowItemLayout.findViewById(R.id.column1_txt_Value);
			column1View.setText(rowItem.get(1).getText(context, mOnHelpTextClickedListner));
			if (size==3){
				TextView column2View = (TextView) rowItemLayout.findViewById(R.id.column2_txt_Value);
				column2View.setText(rowItem.get(2).getText(context, mOnHelpTextClickedListner));
			}
			rowItemContainer.addView(rowItemLayout);
		}
		// The table is attached only after all its rows are filled.
		containerLayout.addView(verticalContainer);
	}

	public class RowItem {
		private List<TextBlock> items = new ArrayList<TextBlock>();
		public List<TextBlock> getItemValues() {
			return items;
		}
		public void setItemValue(TextBlock values){
			items.add(values);
		}
	}
}
