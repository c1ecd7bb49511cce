/*
 * Builds a vertical row container from a data manager that reports a number of cells and a data
 * manager for each cell. It inflates the container with no parent, tags it, asks
 * VisualTemplateFactory to build each cell as a VIEW_CELL, and adds each non-null result as a
 * child. The caller receives the container unattached and must place it.
 */
package com.intuit.turbotaxuniversal.uxplayer.visualtemplates;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.utils.CommonUtil;
import com.intuit.turbotaxuniversal.ttoplayer.PlayerControler;

/** 
 * This visual template implements a container that is used to generate a cell layout
 */
public class LayoutCellContainer extends BaseVisualTemplate {
	LinearLayout horizontalColumnContainerView;

	public interface DataManagerInterface extends BaseVisualTemplate.DataManagerInterface {
		int getNumberOfCells();
		ViewCell.DataManagerInterface getCell(int index);
	} 
	
	DataManagerInterface dm; 
	
	public LayoutCellContainer(Context context, BaseVisualTemplate.DataManagerInterface dm) {
		super(context, dm);
		// The cast throws ClassCastException if dm does not implement this class's
		// DataManagerInterface.
		this.dm=(DataManagerInterface) dm;
	}

	/**
	 * public API to generate a cell layout
	 */
	@Override
	public View addViewToLayout(Context context, ViewGroup layout, ViewGroup dialogContentView, PlayerControler playerControler ) {
		LayoutInflater layoutinflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// inflate the template
		horizontalColumnContainerView = (LinearLayout) layoutinflater.inflate(
				R.layout.vt_l_vertical_row_container, null);
		
		String tag = this.dm.getTag();
		// The tag is applied only when non-empty, and it also becomes the accessibility label.
		if(!TextUtils.isEmpty(tag)){
			horizontalColumnContainerView.setTag(tag);
			CommonUtil.setAccessibilityLabel(horizontalColumnContainerView, tag);
		}
		
		
		int numOfCells = dm.getNumberOfCells();
		// Clears any children defined in the inflated layout so that only generated cells remain.
		horizontalColumnContainerView.removeAllViews();

		// Cells are built with the outer layout as their parent argument, not this container; the
		// returned view is then added here.
		for (int j = 0; j < numOfCells; j++) {
			// generate the cell
			View viewWrapper = VisualTemplateFactory.getVisualTemplate(context,
					VisualTemplateFactory.VIEWTYPES.VIEW_CELL, dm.getCell(j), layout, dialogContentView, playerControler);
			// A null cell view is skipped, so the container can end with fewer children than
			// numOfCells.
			if (viewWrapper != null) {
				horizontalColumnContainerView.addView(viewWrapper);
			}
		}

		return horizontalColumnContainerView;
	}

	
	
}
