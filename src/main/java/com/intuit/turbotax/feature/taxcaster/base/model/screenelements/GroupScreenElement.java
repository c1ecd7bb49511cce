/*
 * Container element that parses a list of child elements from the groupElements array and lays out
 * their views in one inflated linear layout. Parsing creates each child by its type and keeps JSON
 * order. createAndGetView replaces the single-view path and adds each child that is not Hidden,
 * with edge or between-item padding. applyObservers and clean are passed down to every child in
 * list order.
 */
package com.intuit.turbotax.feature.taxcaster.base.model.screenelements;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.intuit.turbotax.feature.taxcaster.R;
import com.intuit.turbotax.feature.taxcaster.base.controller.ControllerInterface;
import com.intuit.turbotax.feature.taxcaster.base.utils.JsonUtils;

import java.util.ArrayList;

public class GroupScreenElement extends BaseScreenElement {

    /**
     * Created on the first parse and never cleared, so parsing again appends to the existing
     * children.
     */
    ArrayList<BaseScreenElement> mGroupElements;

    @Override
    public void parse(JsonObject jo, ControllerInterface ci , boolean isView) {
        if (mGroupElements == null) {
            mGroupElements = new ArrayList<>();
        }
        JsonArray ja = jo.getAsJsonArray("groupElements");
        // A missing groupElements array leaves the list empty, and the group then renders an empty
        // layout.
        if (JsonUtils.isNotNull(ja)) {
            for (int i = 0; i < ja.size(); i++) {
                JsonObject er = ja.get(i).getAsJsonObject();
                BaseScreenElement ele = getElementByType(JsonUtils.getAsPrimitiveString(er, "type"));
                ele.parse(er, ci, isView);
                if (ele != null) {
                    mGroupElements.add(ele);
                }
            }
        }
    }

    @Override
    public View getScreenElementView(Context context, LayoutInflater li, ControllerInterface ci) {
        // Not used for groups, because createAndGetView is overridden to build the container
        // directly.
        return null;
    }

    @Override
    public View createAndGetView(Context context, LayoutInflater li, ControllerInterface ci) {
        LinearLayout ll = (LinearLayout) li.inflate(R.layout.screen_content_interview, null);
        addScreenElementViews(context, ll, li, ci);
        return ll;
    }

    /**
     * Requires parse to have run first so that the list exists.
     */
    public void addScreenElementViews(Context context, ViewGroup parentView, LayoutInflater li, ControllerInterface ci) {
        final int padding = (int) context.getResources().getDimension(R.dimen.padding);
        final int verticalSpace = (int) context.getResources().getDimension(R.dimen.group_vertical_padding);
        final int size = mGroupElements.size();
        for (int i = 0; i < size; i++) {
            BaseScreenElement ele = mGroupElements.get(i);
            if (ele instanceof Hidden) {
                continue;
            }
            View screenView = ele.createAndGetView(context, li, ci);
            if (ele != null) {
                parentView.addView(screenView);
                // Positions count Hidden entries too, so if the final entry is Hidden the last
                // visible child gets the between-item padding. With a single child, i is 0, so it
                // gets full padding on top and the vertical spacing below.
                if (i == 0) {
                    screenView.setPadding(padding, padding, padding, verticalSpace);
                } else if (i == (size - 1)) {
                    screenView.setPadding(padding, verticalSpace, padding, padding);
                } else {
                    screenView.setPadding(padding, verticalSpace, padding, verticalSpace);
                }
            }
        }
    }

    @Override
    public void applyObservers(ControllerInterface ci) {
        if (mGroupElements != null) {
            for (int i = 0; i < mGroupElements.size(); i++) {
                BaseScreenElement ele = mGroupElements.get(i);
                ele.applyObservers(ci);
            }
        }
    }

    @Override
    public void clean(ControllerInterface ci) {
        if (mGroupElements != null) {
            for (int i = 0; i < mGroupElements.size(); i++) {
                BaseScreenElement ele = mGroupElements.get(i);
                ele.clean(ci);
            }
        }
    }
}
