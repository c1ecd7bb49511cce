/*
 * Holds a screen's header data (title, subtitle and icon) parsed from the screenDetails JSON
 * object, and renders it. parse stores the English texts and resolves the resource names to ids
 * through the controller's context. createAndGetView uses a renderer registered on the controller
 * under the screenDetails key, or else the inner default renderer, which reads those parsed fields
 * from its enclosing instance. getView and clean forward to whichever renderer was chosen, so
 * createAndGetView must run first.
 */
package com.intuit.turbotax.feature.taxcaster.base.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.intuit.turbotax.feature.taxcaster.R;
import com.intuit.turbotax.feature.taxcaster.base.controller.ControllerInterface;
import com.intuit.turbotax.feature.taxcaster.base.definition.Renderer;
import com.intuit.turbotax.feature.taxcaster.base.model.constants.Schema;
import com.intuit.turbotax.feature.taxcaster.base.utils.JsonUtils;
import com.intuit.turbotax.feature.taxcaster.base.utils.ResourceUtils;

public class ScreenDetails implements Renderer {
    private String id;
    private String titleTextIdName;
    private String enTitleText;
    /**
     * Stays -1 until parse resolves a name, and the other two ids follow the same rule.
     */
    private int mTitleTextId = -1;
    private String subTitleTextIdName;
    private String enSubTitleText;
    private int mSubTitleTextId = -1;
    private String iconName;
    private int mIconId = -1;

    Renderer mRenderer;

    public void parse(JsonObject screenDetailsObject, ControllerInterface pControllerInterface) {
        // If the object fails this check, every field keeps its default and the ids stay -1.
        if(JsonUtils.isNotNull(screenDetailsObject)) {
            id = JsonUtils.getAsPrimitiveString(screenDetailsObject, Schema.ScreenDetails.ID);
            titleTextIdName = JsonUtils.getAsPrimitiveString(screenDetailsObject, Schema.ScreenDetails.TITLE_TEXT_ID);
            enTitleText = JsonUtils.getAsPrimitiveString(screenDetailsObject, Schema.ScreenDetails.EN_TITLE_TEXT);
            subTitleTextIdName = JsonUtils.getAsPrimitiveString(screenDetailsObject, Schema.ScreenDetails.SUBTITLE_TEXT_ID);
            enSubTitleText = JsonUtils.getAsPrimitiveString(screenDetailsObject, Schema.ScreenDetails.EN_SUBTITLE_TEXT);
            iconName = JsonUtils.getAsPrimitiveString(screenDetailsObject, Schema.ScreenDetails.ICON);

            Context context = pControllerInterface.getContext();
            // Names are looked up once here, and each later render reuses the ids.
            mTitleTextId = ResourceUtils.getStringResourceIdByName(context, titleTextIdName);
            mSubTitleTextId = ResourceUtils.getStringResourceIdByName(context, subTitleTextIdName);
            mIconId = ResourceUtils.getDrawableResourceIdByName(context, iconName);
        }

    }

    @Override
    public View createAndGetView(Context pContext,
                                 LayoutInflater pLayoutInflater,
                                 ControllerInterface pControllerInterface) {
        // The renderer is chosen again on each call and replaces any earlier one.
        mRenderer = pControllerInterface.getRenderer(Schema.SCREEN_DETAILS);
        if(mRenderer == null) {
            mRenderer = new BaseScreenDetailsRenderer();
        }

        return mRenderer.createAndGetView(pContext, pLayoutInflater, pControllerInterface);
    }

    @Override
    public View getView() {
        // Valid only after createAndGetView has set mRenderer.
        return mRenderer.getView();
    }

    @Override
    public void clean(ControllerInterface pControllerInterface) {
        if(mRenderer != null) {
            mRenderer.clean(pControllerInterface);
        }
        // After this, getView must not be called until the next render sets a renderer again.
        mRenderer = null;
    }

    /**
     * Non-static, so it reads the outer instance's parsed ids and English texts directly.
     */
    public class BaseScreenDetailsRenderer implements Renderer{

        View mViewGroup;
        TextView mTitleTextView;
        TextView mSubTitleTextView;
        ImageView mIcon;

        @Override
        public View createAndGetView(Context pContext,
                                     LayoutInflater pLayoutInflater,
                                     ControllerInterface pControllerInterface) {
            // Inflated without a parent, so the caller must add the returned view to its own
            // layout.
            mViewGroup = pLayoutInflater.inflate(R.layout.sc_screen_details, null);

            if (mViewGroup != null) {
                mTitleTextView = mViewGroup.findViewById(R.id.sc_screen_detail_title);
                // A positive id is passed to setText as a resource id; 0 or an unparsed -1 falls
                // back to the English text.
                if(mTitleTextId > 0) {
                    mTitleTextView.setText(mTitleTextId);
                } else {
                    mTitleTextView.setText(enTitleText);
                }

                mSubTitleTextView = mViewGroup.findViewById(R.id.sc_screen_detail_subtitle);
                // Uses the same fallback as the title: a positive id wins, and otherwise the
                // English subtitle is shown.
                if(mSubTitleTextId > 0) {
                    mSubTitleTextView.setText(mSubTitleTextId);
                } else {
                    mSubTitleTextView.setText(enSubTitleText);
                }

                mIcon = mViewGroup.findViewById(R.id.sc_screen_detail_icon);
                // With no icon applied, the image view keeps whatever the layout gives it.
                if(mIconId != 0) {
                    mIcon.setImageResource(mIconId);
                }
            }
            return mViewGroup;
        }

        @Override
        public View getView() {
            return mViewGroup;
        }

        @Override
        public void clean(ControllerInterface pControllerInterface) {
            // Drops only the view references and leaves the outer object's parsed data in place,
            // so a later render can reuse it.
            mViewGroup = null;
            mTitleTextView = null;
            mSubTitleTextView = null;
            mIcon = null;
        }
    }
}
