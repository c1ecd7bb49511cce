/*
 * Builds one interview screen from a JSON string and shows it as a scrolling column of element
 * views. parse splits the root object into a ScreenDetails part and a ScreenElements part.
 * createAndGetView then has the ScreenElements add its views into an inflated LinearLayout inside
 * a ScrollView, so parse must run before rendering. While the user scrolls, a debounced check
 * broadcasts whether the sticky button should show, and clean tears down both parts and drops the
 * controller.
 */
package com.intuit.turbotax.feature.taxcaster.base.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.intuit.turbotax.feature.taxcaster.R;
import com.intuit.turbotax.feature.taxcaster.base.controller.ControllerInterface;
import com.intuit.turbotax.feature.taxcaster.base.definition.Renderer;
import com.intuit.turbotax.feature.taxcaster.base.model.constants.Schema;
import com.intuit.turbotax.feature.taxcaster.ui.TaxCasterModule;
import com.intuit.turbotax.platform.common.util.IntKt;

import java.util.ArrayList;
import java.util.HashMap;

public class Screen implements Renderer {

    ControllerInterface mController;
    ScreenDetails mScreenDetails;
    ScreenElements mScreenElements;
    /**
     * Holds the scrollY seen by the last debounced check; it is read and updated only on the main
     * thread because the handler posts to the main looper.
     */
    int lastScroll = 0;
    /**
     * One handler serves every scroll event of this Screen, so clearing it drops only this
     * Screen's pending check.
     */
    private final Handler debounceHandler = new Handler(Looper.getMainLooper());

    public Screen(ControllerInterface pController) {
        mController = pController;
    }

    public void parse(String pScreenJson, ControllerInterface pController, boolean calledAhead) {
        // Gson throws here on malformed JSON or on a root that is not an object; a missing key
        // only leaves that part null.
        JsonObject rootObject = new JsonParser().parse(pScreenJson).getAsJsonObject();
        if (rootObject.has(Schema.SCREEN_DETAILS)) {
            mScreenDetails = new ScreenDetails();
            mScreenDetails.parse(rootObject.getAsJsonObject(Schema.SCREEN_DETAILS), pController);
        }
        if (rootObject.has(Schema.SCREEN_ELEMENTS)) {
            mScreenElements = new ScreenElements();
            // Gets the whole root object rather than the array, because ScreenElements looks up
            // the screenElements key itself; calledAhead is passed on unchanged.
            mScreenElements.parse(rootObject, pController, calledAhead);
        }
    }

    @Override
    public View createAndGetView(Context pContext,
                                 LayoutInflater pLayoutInflater,
                                 ControllerInterface pControllerInterface) {
        ScrollView scrollView = new ScrollView(pContext);
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        scrollView.setFocusableInTouchMode(true);
        scrollView.setOnScrollChangeListener((scrolledView, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // call debounceHandler to avoid heavy operation in scrolling
            debounceHandler.removeCallbacksAndMessages(null);
            // Only the last scroll event in a 100 ms quiet period reaches this runnable, so its
            // scrollY is the final position.
            debounceHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // When scrolling down, true is sent only once the bottom of the last child
                    // meets the bottom edge of the viewport. For example, a child bottom of 2000
                    // and a height of 800 with scrollY 1200 gives 0 and sends true; with scrollY
                    // 1000 it gives 200 and sends false.
                    if (scrollY > lastScroll) {
                        if (scrollView.getChildAt(scrollView.getChildCount() - 1)
                                .getBottom() - (scrollView.getHeight() +
                                scrollY) == 0) {
                            LocalBroadcastManager.getInstance(pContext).sendBroadcast(TaxCasterModule.StickyButtonNotification.createIntent(true));
                        } else {
                            LocalBroadcastManager.getInstance(pContext).sendBroadcast(TaxCasterModule.StickyButtonNotification.createIntent(false));
                        }
                    } else if (scrollY < lastScroll) {
                        // Scrolling up always sends true, while an unchanged position sends
                        // nothing.
                        LocalBroadcastManager.getInstance(pContext).sendBroadcast(TaxCasterModule.StickyButtonNotification.createIntent(true));
                    }

                    // Updated even when nothing was sent, so the next check compares against this
                    // position.
                    lastScroll = scrollY;
                }
            }, 100);
        });

        LinearLayout screenContentInterviewLayout = (LinearLayout) pLayoutInflater.inflate(R.layout.screen_content_interview, null);

        // Requires a prior parse that found screenElements; the element views are added in parse
        // order.
        mScreenElements.addScreenElementViews(pContext, screenContentInterviewLayout, pLayoutInflater, pControllerInterface);

        // A 140 dp empty view ends the content, so the bottom test above counts as at the end only
        // once this gap is fully in view.
        View view = new View(pContext);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, IntKt.getDpToPx(140)));
        screenContentInterviewLayout.addView(view);

        scrollView.addView(screenContentInterviewLayout);

        return scrollView;
    }


    @Override
    public View getView() {
        // The ScrollView is not kept, so callers must hold the view returned by createAndGetView.
        return null;
    }

    public void setDefualtValues(ControllerInterface pControllerInterface,
                                 ArrayList<String> pValueKeys,
                                 HashMap<String,String> pDefaultValueMap) {
        // For each key, an existing controller value is written back as it is, and only a null
        // value is replaced by the map's default, which is itself null if the map lacks the key.
        // For example, a stored "5" with a default of "0" sets "5" again.
        for (int i = 0; i < pValueKeys.size(); i++) {
            String key = pValueKeys.get(i);
            String defaultValue = pDefaultValueMap.get(key);
            String value = pControllerInterface.getValue(key);

            if (value == null) {
                pControllerInterface.setValue(key, defaultValue);
            } else {
                pControllerInterface.setValue(key, value);
            }
        }
    }

    public void applyObservers(ControllerInterface pControllerInterface) {
        // Delegates to every element, so it has the same parse-first precondition as rendering.
        mScreenElements.applyObservers(pControllerInterface);
    }

    @Override
    public void clean(ControllerInterface pControllerInterface) {
        // Either part may be null when its key was absent from the JSON.
        if (mScreenDetails != null) {
            mScreenDetails.clean(pControllerInterface);
        }
        if (mScreenElements != null) {
            mScreenElements.clean(pControllerInterface);
        }
        // The parsed parts stay referenced, but ScreenElements has already emptied its own list.
        mController = null;
    }

}
