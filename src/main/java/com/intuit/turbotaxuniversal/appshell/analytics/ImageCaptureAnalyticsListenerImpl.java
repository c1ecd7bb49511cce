/*
 * Rewrites the category of click and page-view events as DataCapture posts them, changing the
 * event's own property map in place and returning the same event object. Events that are null,
 * unnamed or have no properties come back unchanged.
 */
package com.intuit.turbotaxuniversal.appshell.analytics;

import android.text.TextUtils;

import com.intuit.mobile.analytics.datacapture.DataCaptureMobileComponentEventListener;
import com.intuit.mobile.analytics.datacapture.Event;

import java.util.Map;

public class ImageCaptureAnalyticsListenerImpl implements DataCaptureMobileComponentEventListener {

        @Override
        public Event dataCaptureMobileComponentEventPosted(Event event) {
            if (event != null) {
                String name = event.getName();
                Map<String, String> properties = event.getProperties();
                // A name matching "click" in any case gets the "dom" category and one matching
                // "PageView" gets "page", replacing any existing category; other names are left
                // alone.
                if (!TextUtils.isEmpty(name) && properties != null) {
                    if (name.equalsIgnoreCase(AnalyticsUtil.EVENT_NAME_CLICK)) {
                        properties.put(AnalyticsUtil.PROPERTY_EVENT_CATEGORY, AnalyticsUtil.PROPERTY_VALUE_EVENT_CATEGORY_DOM);
                    } else if (name.equalsIgnoreCase(AnalyticsUtil.EVENT_NAME_PAGE_VIEW)) {
                        properties.put(AnalyticsUtil.PROPERTY_EVENT_CATEGORY, AnalyticsUtil.PROPERTY_VALUE_EVENT_CATEGORY_PAGE);
                    }
                }
            }
            return event;
        }
}
