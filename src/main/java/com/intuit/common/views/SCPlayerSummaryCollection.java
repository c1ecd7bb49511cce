/*
 * Summary variant of the asset collection with no behaviour of its own: construction and rendering
 * are entirely inherited, and the constructor arguments are passed through unchanged.
 */
package com.intuit.common.views;

import android.content.Context;

import com.intuit.common.model.PlayerAsset;
import com.intuit.common.model.SCPlayerAssetDescriptor;
import com.intuit.common.model.SCPlayerViewDescriptor;

public class SCPlayerSummaryCollection extends SCPlayerAssetCollection {
	
	public SCPlayerSummaryCollection(Context context, PlayerAsset pAsset,
			SCPlayerAssetDescriptor assetDescriptor,
			SCPlayerViewDescriptor viewDescriptor) {

		super(context, pAsset, assetDescriptor, viewDescriptor);
	}
}
