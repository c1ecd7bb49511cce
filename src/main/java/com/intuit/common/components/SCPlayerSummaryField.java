/*
 * Builds the view for the "summary" entry of the object map. It creates a LinearLayout styled for
 * elementHierarchy and returns what resolveAsset produces from it, or null when the entry is
 * missing.
 */
package com.intuit.common.components;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import com.intuit.common.model.SCPlayerComponentDescriptor;
import com.intuit.common.model.SCPlayerViewDescriptor;
import com.intuit.common.views.CTOBaseView;
import com.intuit.player.utils.UIUtil;

import java.util.HashMap;

public class SCPlayerSummaryField extends CTOBaseView {

	TableLayout layout;

	public SCPlayerSummaryField(Context context, HashMap<String, Object> objMap, SCPlayerComponentDescriptor cd, SCPlayerViewDescriptor vd) {
		super(context, objMap, cd, vd);
	}

	@Override
	public View getTemplateView() {
		HashMap<String, Object> assetMap = (HashMap<String, Object>)mObjectMap.get("summary");
		View resultView=null;
		
		// Only null is screened out here, so an empty summary map is still passed to resolveAsset.
		if (assetMap!=null)
		{
			LinearLayout tempLinearLayout = UIUtil.getStyledLinearLayout(mContext, elementHierarchy);	
			resultView = resolveAsset(tempLinearLayout, assetMap);
		}
		
		return resultView;
	}
	
	
}
