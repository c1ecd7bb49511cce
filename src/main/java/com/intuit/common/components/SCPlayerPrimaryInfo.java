/*
 * Builds the view for the "primaryInfo" entry of the object map. It creates a LinearLayout styled
 * for elementHierarchy and returns what resolveAsset produces from it. The entry is not checked,
 * so a missing one reaches resolveAsset as null.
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

public class SCPlayerPrimaryInfo extends CTOBaseView {

	public SCPlayerPrimaryInfo(Context context, HashMap<String, Object> objMap, SCPlayerComponentDescriptor cd, SCPlayerViewDescriptor vd) {
		super(context, objMap, cd, vd);
	}

	@Override
	public View getTemplateView() {
		HashMap<String, Object> assetMap = (HashMap<String, Object>)mObjectMap.get("primaryInfo");
		
		LinearLayout tempLinearLayout = UIUtil.getStyledLinearLayout(mContext, elementHierarchy);			
		
		View resultView = resolveAsset(tempLinearLayout, assetMap);
		
		return resultView;
	}
}
