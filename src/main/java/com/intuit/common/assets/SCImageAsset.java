/*
 * Renders an image asset by passing the asset's own map and this view's element hierarchy to
 * PlayerAsset.getImage and returning whatever view that call produces.
 */
package com.intuit.common.assets;

import android.content.Context;
import android.view.View;

import com.intuit.common.model.PlayerAsset;
import com.intuit.common.model.SCPlayerAssetDescriptor;
import com.intuit.common.model.SCPlayerViewDescriptor;
import com.intuit.common.views.CTOBaseView;

public class SCImageAsset extends CTOBaseView {

	public SCImageAsset(Context context, PlayerAsset asset, SCPlayerAssetDescriptor scPlayerAssetDescriptor, SCPlayerViewDescriptor vd) {
		super(context, asset, scPlayerAssetDescriptor, vd);
	}

	@Override
	public View getTemplateView() {
		View v = asset.getImage(asset.getAssetMap(), elementHierarchy);
		return v;
	}
}
