/*
 * Builds the view for the "additionalInfo" entry of the object map. When that entry is a non-empty
 * map, a LinearLayout styled for elementHierarchy is created and resolveAsset fills it and
 * supplies the result. A missing or empty entry yields a null view.
 */
package com.intuit.common.components;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.intuit.common.model.SCPlayerComponentDescriptor;
import com.intuit.common.model.SCPlayerViewDescriptor;
import com.intuit.common.views.CTOBaseView;
import com.intuit.player.utils.UIUtil;

import java.util.HashMap;

public class SCPlayerAdditionalInfo extends CTOBaseView {

	public SCPlayerAdditionalInfo(Context context, HashMap<String, Object> objMap, SCPlayerComponentDescriptor cd, SCPlayerViewDescriptor vd) {
		super(context, objMap, cd, vd);
	}

	@Override
	public View getTemplateView() {
		
		HashMap<String, Object> assetMap = (HashMap<String, Object>) mObjectMap.get("additionalInfo");
		View resultView=null;
		
		if (assetMap!=null && assetMap.size()>0)
		{
			LinearLayout tempLinearLayout = UIUtil.getStyledLinearLayout(mContext, elementHierarchy);			
			resultView = resolveAsset(tempLinearLayout, assetMap);
		}
		
		return resultView;
	}

}
