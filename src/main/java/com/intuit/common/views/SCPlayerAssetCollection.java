/*
 * Renders an asset whose values are a list of child assets. The label comes first; then each child
 * is created from its "asset" map inside a styled container, or a plain vertical layout, and added
 * in list order. Each child's tag is its identifier and its visibility comes from its
 * applicability. Applicability updates reach each view in viewsList before this view's own.
 */
package com.intuit.common.views;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.intuit.common.model.PlayerAsset;
import com.intuit.common.model.SCPlayerAssetDescriptor;
import com.intuit.common.model.SCPlayerViewDescriptor;
import com.intuit.common.util.LogUtil;
import com.intuit.player.utils.UIUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Resolve and construct assets passed through asset map
 */
public class SCPlayerAssetCollection extends CTOBaseView {

    protected List<CTOBaseView> viewsList;
    /**
     * When set, the label and children go here instead of view; getTemplateView still returns
     * view.
     */
    ViewGroup subParentView = null;
    public SCPlayerAssetCollection(Context context, PlayerAsset asset, SCPlayerAssetDescriptor scPlayerAssetDescriptor, SCPlayerViewDescriptor scPlayerViewDescriptor) {
        super(context, asset, scPlayerAssetDescriptor, scPlayerViewDescriptor);
    }

    public View getTemplateView() {
        View titleView  = getLabel();
        ViewGroup targetParentView;
        if(subParentView != null){
            targetParentView = subParentView;
        }else{
            // view must already have been supplied, for example through setView, before rendering.
            targetParentView = (ViewGroup)view;
        }
        if(titleView != null){
            targetParentView.addView(titleView);
        }
        ArrayList<HashMap<String, Object>> assetMapList = asset.getValues();

        if(assetMapList != null){

            for(HashMap<String, Object> assetMap : assetMapList){
                PlayerAsset cAsset = new PlayerAsset((Activity)mContext, (HashMap<String, Object>)assetMap.get("asset"));
                LinearLayout baseLayout = UIUtil.getStyledLinearLayout(mContext, getElementHierarchy());
                if(baseLayout == null) {
                    baseLayout = UIUtil.getVerticalLinearLayout(mContext);
                }
                View childView = cAsset.createAsset(mSCPlayerViewDescriptor, baseLayout, getElementHierarchy());
                // Children that fail to render are logged and skipped rather than stopping the
                // loop.
                if(childView != null){
                    childView.setTag(cAsset.getIdentifier());
                    childView.setVisibility(getVisibility(cAsset.getAssetMap()));
                    if(targetParentView != null){
                        targetParentView.addView(childView);
                    }else{
                        LogUtil.e("tag", "baseview cannot be null: "+ cAsset.getAssetMap());
                    }
                }else{
                    LogUtil.e("FUEGO_PLAYER", "Could not render asset: " + assetMap);
                }
            }
        }
        return view;
    }

    @Override
    public void setApplicability(Map<String, Object> applicability) {
        for(CTOBaseView fieldView: viewsList){
            fieldView.setApplicability(applicability);
        }
        super.setApplicability(applicability);
    }

}
