/*
 * Builds a collection's template view: a root layout holding an optional splash image and, below
 * it, a sub-layout for the collection's child assets. getTemplateView records that sub-layout in
 * subParentView, attaches the root to view, and only then delegates to the superclass template
 * logic, so the container exists before that call runs.
 */
package com.intuit.common.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.intuit.common.model.PlayerAsset;
import com.intuit.common.model.SCPlayerAssetDescriptor;
import com.intuit.common.model.SCPlayerViewDescriptor;
import com.intuit.player.utils.UIUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class SCPlayerSplashCollection extends SCPlayerAssetCollection {
	
	public SCPlayerSplashCollection(Context context, PlayerAsset pAsset,
			SCPlayerAssetDescriptor assetDescriptor,
			SCPlayerViewDescriptor viewDescriptor) {

		super(context, pAsset, assetDescriptor, viewDescriptor);
	}

	@Override
	public View getTemplateView() {

		// A styled layout for the element hierarchy is tried first; a plain vertical layout is the
		// fallback when none is returned.
		LinearLayout rootLayout = UIUtil.getStyledLinearLayout(mContext,
				elementHierarchy);
		if (rootLayout == null) {
			rootLayout = UIUtil.getVerticalLinearLayout(mContext);
		}

		HashMap<String, Object> assetMap = asset.getAssetMap();
		if (assetMap != null) {
			// The image is added only when the asset map has a "splash" entry; its nested "asset"
			// map describes the image itself.
			HashMap<String, Object> splashAsset = (HashMap<String, Object>) assetMap.get("splash");
			if (splashAsset != null) {
				HashMap<String, Object> splashImageAsset = (HashMap<String, Object>) splashAsset.get("asset");
				ArrayList<String> splashElementHierarchy = UIUtil.getSuffixedElementHierarchy(elementHierarchy,"splash");		
				View image = asset.getImage(splashImageAsset,splashElementHierarchy);
				rootLayout.addView(image);				
			}
		}

		LinearLayout subLayout = UIUtil.getStyledLinearLayout(mContext,UIUtil.getSuffixedElementHierarchy(elementHierarchy,"assets"));
		if (subLayout == null) {
			subLayout = UIUtil.getVerticalLinearLayout(mContext);
		}
		this.subParentView = subLayout;
		rootLayout.addView(subLayout);
		
		((ViewGroup)view).addView(rootLayout);
		
		return super.getTemplateView();
	}
}
