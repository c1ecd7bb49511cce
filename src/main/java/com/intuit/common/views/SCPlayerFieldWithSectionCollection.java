/*
 * Renders a sectioned asset collection. A non-empty role is appended to the element hierarchy
 * before anything is built, so the label, divider and child containers all use role-specific
 * styles. On tablets a divider styled with the "divider" suffix and then the label go above the
 * children; on other devices the label is built but not added. Children render as in the parent
 * class, but always into view.
 */
package com.intuit.common.views;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.intuit.common.model.PlayerAsset;
import com.intuit.common.model.SCPlayerAssetDescriptor;
import com.intuit.common.model.SCPlayerViewDescriptor;
import com.intuit.common.util.LogUtil;
import com.intuit.mobilelib.utility.MobileLibUtility;
import com.intuit.player.utils.UIUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Asset collection that suffixes the element hierarchy with the asset's role and, on tablets,
 * places a divider and the label above the child assets.
 */
public class SCPlayerFieldWithSectionCollection extends SCPlayerAssetCollection {
    public SCPlayerFieldWithSectionCollection(Context context, PlayerAsset asset, SCPlayerAssetDescriptor scPlayerAssetDescriptor, SCPlayerViewDescriptor scPlayerViewDescriptor) {
        super(context, asset, scPlayerAssetDescriptor, scPlayerViewDescriptor);
    }

    public View getTemplateView() {

        String role = asset.getRole();
        //Modifying elementHierarchy
        if(!TextUtils.isEmpty(role)){
            // Reassigns the field, so the suffix also reaches later getElementHierarchy callers on
            // this instance.
            elementHierarchy = UIUtil.getSuffixedElementHierarchy(elementHierarchy, role);
        }
        // Called after the role suffix so the label's style keys include the role.
        View titleView  = getLabel(); //retrieve TitleView for the field
        // This class always renders into view and ignores subParentView.
        ViewGroup parentView = (ViewGroup)view;
        if(titleView != null){
            if(MobileLibUtility.isTablet(mContext)) {
                LinearLayout dividerLayout = UIUtil.getStyledLinearLayout(mContext, UIUtil.getSuffixedElementHierarchy(elementHierarchy, "divider"));
                parentView.addView(dividerLayout);
                parentView.addView(titleView);
            }
        }
        ArrayList<HashMap<String, Object>> assetMapList = asset.getValues();
        if(assetMapList != null){
            for(HashMap<String, Object> assetMap : assetMapList){
                LogUtil.i("FUEGO_PLAYER", assetMap.get("asset").toString());
                PlayerAsset cAsset = new PlayerAsset((Activity)mContext, (HashMap<String, Object>)assetMap.get("asset"));
                //Pass styles
                LinearLayout baseLayout = UIUtil.getStyledLinearLayout(mContext, getElementHierarchy());
                if(baseLayout == null) {
                    baseLayout = UIUtil.getVerticalLinearLayout(mContext);
                }
                View childView = cAsset.createAsset(mSCPlayerViewDescriptor, baseLayout, getElementHierarchy());
                // Children that fail to render are logged and skipped.
                if(childView != null){
                    childView.setTag(cAsset.getIdentifier());
                    childView.setVisibility(getVisibility(cAsset.getAssetMap()));
                    parentView.addView(childView);
                }else{
                    LogUtil.e("FUEGO_PLAYER", "Could not render asset: " + assetMap);
                }
            }
        }
        return this.view;
    }

    @Override
    public void setApplicability(Map<String, Object> applicability) {
        for(CTOBaseView fieldView: viewsList){
            fieldView.setApplicability(applicability);
        }
        super.setApplicability(applicability);
    }
}
