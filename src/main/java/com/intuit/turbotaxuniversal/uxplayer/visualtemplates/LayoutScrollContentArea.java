/*
 * Inflates a scroll content area into the given layout and fills its frame with the content view
 * the data manager supplies. addContentView can be called again later to replace the frame's
 * content, but only after addViewToLayout has set contentFrame.
 */
package com.intuit.turbotaxuniversal.uxplayer.visualtemplates;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.utils.CommonUtil;
import com.intuit.turbotaxuniversal.ttoplayer.PlayerControler;

public class LayoutScrollContentArea extends BaseVisualTemplate {
	
	
	FrameLayout contentFrame;
	
    public interface DataManagerInterface extends BaseVisualTemplate.DataManagerInterface {
    	View getContentView();
    }
    
    DataManagerInterface dm; 
    
	public LayoutScrollContentArea(Context context, BaseVisualTemplate.DataManagerInterface dm) {
		super(context, dm);
		this.dm=(DataManagerInterface) dm;
	}
	
	@Override
	public View addViewToLayout(Context context, ViewGroup layout, ViewGroup dialogContentView, PlayerControler playerControler ) {
		LayoutInflater layoutinflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		// With a root and no attach flag, LayoutInflater attaches the inflated view and returns
		// the root itself. contentFrame is therefore layout cast to FrameLayout, and layout must
		// be a FrameLayout.
		contentFrame = (FrameLayout) layoutinflater.inflate(R.layout.vt_l_scroll_content_area, layout);
		
		String tag = this.dm.getTag();
		if(!TextUtils.isEmpty(tag)){
			contentFrame.setTag(tag);
			CommonUtil.setAccessibilityLabel(contentFrame, tag);
		}
	
		addContentView();
		
		return contentFrame;
	}

	/**
	 * Swaps in the data manager's current content view as the frame's only child.
	 */
	public void addContentView() {
		View contentView=dm.getContentView();
		// A null content view leaves the frame's existing children in place.
		if (contentView != null) {
			contentFrame.removeAllViews();
			contentFrame.addView(contentView);
		}
	}

}
