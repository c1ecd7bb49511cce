/*
 * Field asset collection with no behaviour of its own: it renders and propagates applicability
 * exactly as SCPlayerAssetCollection does.
 */
package com.intuit.common.views;

import android.content.Context;

import com.intuit.common.model.PlayerAsset;
import com.intuit.common.model.SCPlayerAssetDescriptor;
import com.intuit.common.model.SCPlayerViewDescriptor;

/**
 * Collection of field assets; rendering is inherited from SCPlayerAssetCollection.
 */
public class SCPlayerFieldAssetCollection extends SCPlayerAssetCollection {
    public SCPlayerFieldAssetCollection(Context context, PlayerAsset asset, SCPlayerAssetDescriptor scPlayerAssetDescriptor, SCPlayerViewDescriptor scPlayerViewDescriptor) {
        super(context, asset, scPlayerAssetDescriptor, scPlayerViewDescriptor);
    }

}
