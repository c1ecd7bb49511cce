/*
 * Renders a text asset as a single TextView that the asset builds and resolves from its own map
 * and the view's element hierarchy. The view is tagged with the asset's identifier, and its
 * visibility is read from the asset map.
 */
package com.intuit.common.assets;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.intuit.common.model.PlayerAsset;
import com.intuit.common.model.SCPlayerAssetDescriptor;
import com.intuit.common.model.SCPlayerViewDescriptor;
import com.intuit.common.views.CTOBaseView;

/**
 * Class to hold custom text asset
 */
public class SCTextAsset extends CTOBaseView {

    public SCTextAsset(Context context, PlayerAsset asset, SCPlayerAssetDescriptor SCPlayerAssetDescriptor, SCPlayerViewDescriptor vd) {
        super(context, asset, SCPlayerAssetDescriptor, vd);
    }

    @Override
    public View getTemplateView() {

        final TextView textView = asset.getTextAndResolved(asset.getAssetMap(), null, elementHierarchy);
        textView.setTag(asset.getIdentifier());
        textView.setVisibility(getVisibility(asset.getAssetMap()));
        return textView;

    }

}
