/*
 * Builds a horizontal column container attached to the given layout and fills it with one cell per
 * index reported by the data manager. Each cell is produced by VisualTemplateFactory as a
 * VIEW_CELL and added as a child of the container when non-null. The container itself is returned.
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

public class LayoutPaneContainer extends BaseVisualTemplate {
	
    LinearLayout horizontalColumnContainerView;
    public interface DataManagerInterface extends BaseVisualTemplate.DataManagerInterface {
        int getNumberOfCells();
        ViewCell.DataManagerInterface getCell(int index);
    } 
    
    DataManagerInterface dm;
    
    public LayoutPaneContainer(Context context, BaseVisualTemplate.DataManagerInterface dm) {
        super(context, dm);
        this.dm=(DataManagerInterface) dm;
    }

    /**
     * this method is used to add view to the layout
     */
    @Override
    public View addViewToLayout(Context context, ViewGroup layout, ViewGroup dialogContentView,PlayerControler playerControler ) {
        LayoutInflater layoutinflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflate a new container with layout params from layout, then add it as a child of layout.
        horizontalColumnContainerView = (LinearLayout) layoutinflater.inflate(
                R.layout.vt_l_horizontal_column_container, layout, false);
        // Attached before it is tagged or filled, so the container is already in the layout's
        // hierarchy while its cells are built.
        layout.addView(horizontalColumnContainerView);
        
        String tag = this.dm.getTag();
        if(!TextUtils.isEmpty(tag)){
        	horizontalColumnContainerView.setTag(tag);
        	CommonUtil.setAccessibilityLabel(horizontalColumnContainerView, tag);
        }

        int numOfCells = dm.getNumberOfCells();
        // This clears all children of the new container before the cells are added.
        horizontalColumnContainerView.removeAllViews();

        // Cells are built with layout as their parent argument, not the container; only the
        // returned view is added here.
        for (int j = 0; j < numOfCells; j++) {

            // generate the cell
            View viewWrapper = VisualTemplateFactory
                    .getVisualTemplate(context,
                            VisualTemplateFactory.VIEWTYPES.VIEW_CELL,
                            dm.getCell(j), layout,dialogContentView, playerControler);
            
            // A null result is skipped, so three cells with one null result leave two children.
            if (viewWrapper != null) {
                horizontalColumnContainerView.addView(viewWrapper);
            }
        }

        // The container is already a child of layout, so callers must not attach it again.
        return horizontalColumnContainerView;
    }
}
