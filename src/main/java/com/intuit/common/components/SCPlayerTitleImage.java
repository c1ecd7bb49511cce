/*
 * Renders the object map's "titleImage" entry as an image view. The entry's "asset" sub-map is
 * wrapped in a PlayerAsset, whose getImage builds the view under elementHierarchy suffixed with
 * "image". A null view is returned when either the entry or its asset is missing, and the context
 * must be an Activity.
 */
package com.intuit.common.components;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.intuit.common.model.PlayerAsset;
import com.intuit.common.model.SCPlayerComponentDescriptor;
import com.intuit.common.model.SCPlayerViewDescriptor;
import com.intuit.common.views.CTOBaseView;
import com.intuit.player.utils.UIUtil;

import java.util.HashMap;

public class SCPlayerTitleImage extends CTOBaseView {

	public SCPlayerTitleImage(Context context, HashMap<String, Object> objMap, SCPlayerComponentDescriptor cd, SCPlayerViewDescriptor vd) {
		super(context, objMap, cd, vd);
	}

	@Override
	public View getTemplateView() {		
		View resultView=null;
		
		
		HashMap<String, Object> titleImageAsset = (HashMap<String, Object>)mObjectMap.get("titleImage");
		
		if(titleImageAsset != null)
		{		
			HashMap<String, Object> imageAsset = (HashMap<String, Object>)titleImageAsset.get("asset");
			
			if(imageAsset != null)
			{			
				PlayerAsset asset = new PlayerAsset((Activity) mContext, imageAsset);
				
				View linkView = asset.getImage(imageAsset,
		    			UIUtil.getSuffixedElementHierarchy(elementHierarchy,"image"));
				
	    		resultView = linkView;		
			}
		}
	
		return resultView;
	}
}
