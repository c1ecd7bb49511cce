/*
 * Receives metrics events from the authorization library and passes them on to app analytics,
 * first tagging known event names with an analytics category. Creating an instance registers it
 * with MetricsEventBroadcaster, and the broadcaster then calls eventOccurred for each event. Every
 * new instance registers again.
 */
package com.intuit.turbotaxuniversal.appshell.analytics;

import com.intuit.spc.authorization.analytics.MetricsEventBroadcaster;
import com.intuit.spc.authorization.analytics.MetricsEventListener;
import com.intuit.turbotaxuniversal.appshell.utils.LogUtil;

import java.util.Map;

/**
 * Forwards metrics events from the authorization library to app analytics.
 */
public class OIIAnalyticsInterface implements MetricsEventListener
{

    public OIIAnalyticsInterface()
    {
        MetricsEventBroadcaster.addMetricsEventListener(this);
    }

    @Override
    public void eventOccurred(String eventName, Map<String, String> eventAttributes)
    {

        LogUtil.d("TTUAnalytics", "App Event Captured: "+eventName+" with attributes: "+eventAttributes);

        // Only a non-null, non-empty attribute map gets a category and is sent with the event. A
        // null or empty map falls through to the trackEvent overload that takes just the name.
        if((eventAttributes!=null)&&(eventAttributes.size()>0))
        {

            // Names match case-insensitively, so "CLICK" and "focusout" both get "dom". A name
            // outside this chain is sent with whatever category the map already held. The category
            // is written into the caller's own map.
            if (eventName.equalsIgnoreCase("focusout")||eventName.equalsIgnoreCase("click"))
            {
                eventAttributes.put("event.event_category", "dom");
            } else if (eventName.equalsIgnoreCase("sign_in_failure"))
            {
                eventAttributes.put("event.event_category", "Error");
            } else if (eventName.equalsIgnoreCase("sign_in_success"))
            {
                eventAttributes.put("event.event_category", "appSession");
            } else if (eventName.equalsIgnoreCase("sign_up_failure"))
            {
                eventAttributes.put("event.event_category", "Error");
            } else if (eventName.equalsIgnoreCase("sign_up_success"))
            {
                eventAttributes.put("event.event_category", "app");
            } else if (eventName.equalsIgnoreCase("PageView"))
            {
                eventAttributes.put("event.event_category", "page");
            }
            AnalyticsUtil.trackEvent(eventName, eventAttributes);
        }
        else
        {
            AnalyticsUtil.trackEvent(eventName);
        }
    }

}
