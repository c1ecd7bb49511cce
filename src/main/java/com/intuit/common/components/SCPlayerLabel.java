/*
 * Renders the object map's "label" entry as a TextView. The entry's "asset" sub-map is wrapped in
 * a PlayerAsset, and getText builds the text styled by elementHierarchy. The context must be an
 * Activity, and a missing "label" entry throws at the lookup.
 */
package com.intuit.common.components;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.intuit.common.model.PlayerAsset;
import com.intuit.common.model.SCPlayerComponentDescriptor;
import com.intuit.common.model.SCPlayerViewDescriptor;
import com.intuit.common.views.CTOBaseView;

import java.util.HashMap;

public class SCPlayerLabel extends CTOBaseView {

	public SCPlayerLabel(Context context, HashMap<String, Object> objMap, SCPlayerComponentDescriptor cd, SCPlayerViewDescriptor vd) {
		super(context, objMap, cd, vd);
	}

	@Override
	public View getTemplateView() {
		HashMap<String, Object> titleMap = (HashMap<String, Object>) mObjectMap.get("label");
		
		PlayerAsset asset = new PlayerAsset((Activity) mContext, (HashMap<String, Object>) titleMap.get("asset"));
		
		TextView text = asset.getText(asset.getAssetMap(), null, elementHierarchy);
		
		return text;
	}
}
