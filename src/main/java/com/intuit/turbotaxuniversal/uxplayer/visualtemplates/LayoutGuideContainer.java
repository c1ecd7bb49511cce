/*
 * Builds nothing itself: it takes the row container data from its data manager and asks
 * VisualTemplateFactory to build a LAYOUT_VERTICAL_ROW_CONTAINER into the given layout. Whatever
 * view that produces is returned.
 */
package com.intuit.turbotaxuniversal.uxplayer.visualtemplates;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.intuit.turbotaxuniversal.ttoplayer.PlayerControler;

public class LayoutGuideContainer extends BaseVisualTemplate {
	
    public interface DataManagerInterface extends BaseVisualTemplate.DataManagerInterface {
		LayoutVerticalRowContainer.DataManagerInterface getLayout();
    }
	
    DataManagerInterface dm;
	
	public LayoutGuideContainer(Context context, BaseVisualTemplate.DataManagerInterface dm) {
		super(context, dm);
		this.dm=(DataManagerInterface) dm;
	}

	@Override
	public View addViewToLayout(Context context, ViewGroup layout, ViewGroup dialogContentView, PlayerControler playerControler ) {
	
		// The layout and dialogContentView pass through unchanged, so the row container decides
		// how its view is attached.
		View horizontalRowContainerView=VisualTemplateFactory.getVisualTemplate(context, 
				VisualTemplateFactory.VIEWTYPES.LAYOUT_VERTICAL_ROW_CONTAINER, dm.getLayout(), layout, dialogContentView, playerControler );

		return horizontalRowContainerView;
	}

}
