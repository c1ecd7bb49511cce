/*
 * Renders a video asset by returning the view that the asset builds from its map and the element
 * hierarchy, with no further setup.
 */
package com.intuit.common.assets;

import android.content.Context;
import android.view.View;

import com.intuit.common.model.PlayerAsset;
import com.intuit.common.model.SCPlayerAssetDescriptor;
import com.intuit.common.model.SCPlayerViewDescriptor;
import com.intuit.common.views.CTOBaseView;

/**
 * Class to hold custom video asset
 */
public class SCVideoAsset extends CTOBaseView {

    public SCVideoAsset(Context context, PlayerAsset asset, SCPlayerAssetDescriptor SCPlayerAssetDescriptor, SCPlayerViewDescriptor vd) {
        super(context, asset, SCPlayerAssetDescriptor, vd);

    }

    @Override
    public View getTemplateView() {

        View video = asset.getVideo(asset.getAssetMap(),elementHierarchy);

        return video;


    }
}
