/*
 * Builds one horizontal row of cells, or hands the row to the data manager's semantic control when
 * it has one. In the primitive path it inflates a column container and attaches it to the parent
 * layout unless the player's dialog has a landing table. Each cell is then built into the
 * container through VisualTemplateFactory, with a width taken from the column width list. When any
 * cell reports a relevant item, the container is appended to the list items of the player's
 * current dialog. The returned container field is not set on the semantic path.
 */
package com.intuit.turbotaxuniversal.uxplayer.visualtemplates;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.utils.CommonUtil;
import com.intuit.turbotaxuniversal.ttoplayer.PlayerControler;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Dialog;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide.ListItems;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide.SymenticControls;

import java.util.ArrayList;

public class LayoutHorizontalColumnContainer extends BaseVisualTemplate {
	ViewGroup horizontalColumnContainerView;
	public interface DataManagerInterface extends BaseVisualTemplate.DataManagerInterface {
		SymenticControls.SymenticType getSymenticControlType();
		SymenticControls getSymenticControl();
		boolean hasSymenticControl();
		boolean canDrawPremitive();
		int getNumberOfCells();
		ViewCell.DataManagerInterface getCell(int index);
	} 
	
	DataManagerInterface dm;
	/**
	 * Widths by column index; a cell whose index lies beyond this list gets -1.
	 */
	ArrayList<Integer> columnWidth;
	
	public LayoutHorizontalColumnContainer(Context context, BaseVisualTemplate.DataManagerInterface dm, ArrayList<Integer> columnWidth) {
		super(context, dm);
		this.dm=(DataManagerInterface) dm;
		this.columnWidth=columnWidth;
	}

	@Override
	public View addViewToLayout(Context context, ViewGroup layout, ViewGroup dialogContentView, PlayerControler playerControler ) {
		LayoutInflater layoutinflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if (dm.hasSymenticControl()) {
			String tag = dm.getTag();
            Dialog dialog = playerControler.getDialog();
            if(dialog.hasLandingTable() ){
              dm.getSymenticControl().getView(context, null, dialogContentView, playerControler, tag);//this one is layout of landing table and should not be added to same layout of itself.
            }
            else
            {
              dm.getSymenticControl().getView(context, layout, dialogContentView, playerControler, tag);
            }
		}else {
			if (dm.canDrawPremitive()) {
				horizontalColumnContainerView = (ViewGroup) layoutinflater.inflate(
						R.layout.vt_l_horizontal_column_container, null);
				
				String tag = this.dm.getTag();
				if(!TextUtils.isEmpty(tag)){
					horizontalColumnContainerView.setTag(tag);
					CommonUtil.setAccessibilityLabel(horizontalColumnContainerView, tag);
				}

				Dialog dialog = playerControler.getDialog();
				if(!dialog.hasLandingTable() )
				{ //this one is layoutHorizontalColumnContainer of landing table and should not be added to same layout of itself.
					layout.addView(horizontalColumnContainerView);
				}
				int numOfCells = dm.getNumberOfCells();
				// Clears the inflated layout's own children so that only generated cells remain.
				horizontalColumnContainerView.removeAllViews();

				boolean isRelaventItemInside = false;

				for (int j = 0; j < numOfCells; j++) {
					// Example: with widths [30, 70] and three cells, cells 0 and 1 get 30 and 70,
					// and cell 2 gets -1.
					int width = -1;
					if (columnWidth.size() > j)
						width = columnWidth.get(j).intValue();

					// Relevance is checked before the cell is built, and every cell is built
					// whether or not it is relevant.
					boolean relaventItemInside = VisualTemplateFactory.hasAnyRelaventItems(context, VisualTemplateFactory.VIEWTYPES.VIEW_CELL, dm.getCell(j), playerControler);

					// Once any cell reports a relevant item the flag stays true; later false
					// results do not reset it.
					if(!isRelaventItemInside && relaventItemInside)
						isRelaventItemInside = relaventItemInside;

					// generate the cell
					VisualTemplateFactory.getVisualTemplate(
							context, VisualTemplateFactory.VIEWTYPES.VIEW_CELL, dm.getCell(j),
							horizontalColumnContainerView, dialogContentView, width, playerControler);

				}

				if(isRelaventItemInside){
					ListItems li = new ListItems();
					li.type = 2;
					li.view = horizontalColumnContainerView;

					ArrayList<ListItems> mListOfItem = dialog.getListItems();

					// The id is the list size before the add; with 3 entries already present the
					// new one gets id 3, the index it lands at.
					int count = mListOfItem.size();
					li.id = count;

					mListOfItem.add(li);
				}

			}
		}
		return horizontalColumnContainerView;
	}
}
