/*
 * Builds a vertical container of rows and attaches it to the given layout. The rows come either
 * from the data manager's semantic control or are each built as a horizontal column container. The
 * data manager's column widths go to every row. Afterwards a toggle pane is shown or hidden
 * according to the data manager, which is told the resulting visibility under this container's
 * tag. The returned container already has a parent.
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
import com.intuit.turbotaxuniversal.appshell.utils.LogUtil;
import com.intuit.turbotaxuniversal.ttoplayer.PlayerControler;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide.SymenticControls;

import java.util.ArrayList;

public class LayoutVerticalRowContainer extends BaseVisualTemplate {

    public interface DataManagerInterface extends BaseVisualTemplate.DataManagerInterface {
        boolean isTogglePane();
        boolean isToggleVisible();
        void setVisiblityOfTogglePane(String tag, boolean visibility);

        SymenticControls.SymenticType getSymenticControlType();
        SymenticControls getSymenticControl();
        boolean hasSymenticControl();
        boolean canDrawPremitive();
        boolean canRenderSymenticControlInLayout();

        int getNumberOfRows();
        ArrayList<Integer> getColumnWidths();

        LayoutHorizontalColumnContainer.DataManagerInterface getRow(int index);
    }

    private DataManagerInterface dm;

    public LayoutVerticalRowContainer(Context context, BaseVisualTemplate.DataManagerInterface dm) {
        super(context, dm);
        this.dm=(DataManagerInterface) dm;
    }

    /**
     * Set on each addViewToLayout; validateTogglePane uses it, so the toggle check must run after
     * inflation.
     */
    private LinearLayout verticalrowContainerView;

    @Override
    public View addViewToLayout(Context context, ViewGroup layout, ViewGroup dialogContentView, PlayerControler playerControler) {
        LayoutInflater layoutinflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        verticalrowContainerView = (LinearLayout) layoutinflater.inflate(
                R.layout.vt_l_vertical_row_container, null);

        String tag = this.dm.getTag();
        if(!TextUtils.isEmpty(tag)){
            verticalrowContainerView.setTag(tag);
            CommonUtil.setAccessibilityLabel(verticalrowContainerView, tag);
        }
        // Attached before content is built, so semantic controls and rows are created inside a
        // container already in the hierarchy.
        layout.addView(verticalrowContainerView);

        if (dm.hasSymenticControl()) {
            // A semantic control that cannot be rendered in the layout leaves the container empty.
            if (dm.canRenderSymenticControlInLayout()) {
                SymenticControls.SymenticType type = dm.getSymenticControlType();
                LogUtil.i("SymenticType", type.name());
                // Landing table and summary info item controls receive a null tag, while all other
                // semantic types receive this container's tag.
                if (type == SymenticControls.SymenticType.LANDING_TABLE) {
                    VisualTemplateFactory.getVisualTemplate(context, dm.getSymenticControl(),
                            verticalrowContainerView, dialogContentView, playerControler, null);
                } else if (type == SymenticControls.SymenticType.SUMMARY_INFO_ITEM) {
                    VisualTemplateFactory.getVisualTemplate(context, dm.getSymenticControl(),
                            verticalrowContainerView, dialogContentView, playerControler, null);
                } else {
                    VisualTemplateFactory.getVisualTemplate(context, dm.getSymenticControl(),
                            verticalrowContainerView, dialogContentView, playerControler, tag);
                }
            }
        } else {
            if (dm.canDrawPremitive()) {
                int numOfRows = dm.getNumberOfRows();
                // Clears the inflated layout's own children so that only generated rows remain.
                verticalrowContainerView.removeAllViews();
                for (int i = 0; i < numOfRows; i++) {
                    // Rows are built directly into verticalrowContainerView, all sharing the same
                    // width list, and the factory's return value is not used.
                    VisualTemplateFactory.getVisualTemplate(
                            context, VisualTemplateFactory.VIEWTYPES.LAYOUT_HORIZONTAL_COLUMN_CONTAINER,
                            dm.getRow(i), verticalrowContainerView, dialogContentView, dm.getColumnWidths(), playerControler);


                }
            }
        }
        // Runs on every path, including when nothing was drawn.
        validateTogglePane();
        return verticalrowContainerView;
    }

    /**
     * Acts only on toggle panes: visibility follows isToggleVisible and is reported back under
     * this container's tag, while other containers keep their visibility.
     */
    private void validateTogglePane ()
    {
        if (dm.isTogglePane())
        {
            if (dm.isToggleVisible())
            {
                verticalrowContainerView.setVisibility(View.VISIBLE);
                dm.setVisiblityOfTogglePane(dm.getTag(), true);
            }
            else
            {
                verticalrowContainerView.setVisibility(View.GONE);
                dm.setVisiblityOfTogglePane(dm.getTag(), false);
            }
        }
    }
}
