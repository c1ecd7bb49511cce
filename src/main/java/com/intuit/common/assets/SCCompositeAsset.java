/*
 * Renders the asset as the composite view that the asset builds from its own asset map and this
 * view's element hierarchy; nothing else is added around it.
 */
package com.intuit.common.assets;

import android.content.Context;
import android.view.View;

import com.intuit.common.model.PlayerAsset;
import com.intuit.common.model.SCPlayerAssetDescriptor;
import com.intuit.common.model.SCPlayerViewDescriptor;
import com.intuit.common.views.CTOBaseView;

public class SCCompositeAsset extends CTOBaseView {

	public SCCompositeAsset(Context context, PlayerAsset asset, SCPlayerAssetDescriptor scPlayerAssetDescriptor, SCPlayerViewDescriptor vd) {
		super(context, asset, scPlayerAssetDescriptor, vd);
	}

	@Override
	public View getTemplateView() {
		View templateView = null;
		templateView = asset.getComposite(asset.getAssetMap(), this.elementHierarchy);
		return templateView;
	}
	
	
}
