/*
 * Adds a blank view to the form as fixed spacing, tagged and labelled from the data manager.
 */
package com.intuit.turbotaxuniversal.uxplayer.visualtemplates;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.intuit.turbotaxuniversal.appshell.utils.CommonUtil;
import com.intuit.turbotaxuniversal.ttoplayer.PlayerControler;

public class ViewSpace extends BaseVisualTemplate{
    
    public interface DataManagerInterface extends BaseVisualTemplate.DataManagerInterface{
        int getHeight();
        int getWidth();
    }
        
    DataManagerInterface dm;
    
    public ViewSpace(Context context, BaseVisualTemplate.DataManagerInterface dm, int columnWith) {
        super(context, dm);
        this.dm = (DataManagerInterface) dm;
    }
    
    @Override
    public View addViewToLayout(Context context, ViewGroup container, ViewGroup dialogLayout, PlayerControler playerControler) {
        View view = new View(context);
        view.setTag(dm.getTag());
        CommonUtil.setAccessibilityLabel(view, dm.getTag());

        
        // The size is always 10 by 10 raw pixels, not density-scaled, whatever width and height
        // the data manager reports.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(10, 10) ;
        view.setLayoutParams(params);   
        // Without a container the spacer is only returned.
        if(container != null) {
            container.addView(view);
        }  
        return view;
    }

}
