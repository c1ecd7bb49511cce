/*
 * Inflates a title TextView from a layout, fills it with plain text from the data manager, and
 * tags it only when the data manager's tag is non-empty.
 */
package com.intuit.turbotaxuniversal.uxplayer.visualtemplates;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.utils.CommonUtil;
import com.intuit.turbotaxuniversal.ttoplayer.PlayerControler;

public class ViewTitleText extends BaseVisualTemplate {
    
    public interface DataManagerInterface extends BaseVisualTemplate.DataManagerInterface{
        String getText();
    }
        
    DataManagerInterface dm;
    
    public ViewTitleText(Context context, BaseVisualTemplate.DataManagerInterface dm) {
        super(context, dm);
        this.dm = (DataManagerInterface) dm;
    }
    
    @Override
    public View addViewToLayout(Context context, ViewGroup container, ViewGroup dialogLayout, PlayerControler playerControler) {
        
        // Create an inflater
        LayoutInflater linf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflate without attaching so the inflater returns the TextView itself, then add it to
        // the container, if there is one.
        View v = linf.inflate(R.layout.vt_v_titletext,container,false);
        if (container != null) container.addView(v);
        // The cast relies on the root of the title layout being a TextView.
        TextView tx = (TextView)v;
        tx.setText(dm.getText());
        String tag = dm.getTag();
        // An empty or null tag keeps any tag the layout set and adds no accessibility label.
        if(!TextUtils.isEmpty(tag)) {
            tx.setTag(tag);
            CommonUtil.setAccessibilityLabel(tx, tag);
        }
        return tx;
    }
}
