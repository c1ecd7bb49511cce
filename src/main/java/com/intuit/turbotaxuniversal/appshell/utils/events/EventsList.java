/*
 * Turns a JSON object whose "evtList" array holds page events into a map keyed by event name,
 * building each entry with PageEvent.getPageEvent, and offers typed lookups for the refund-info
 * and user-info events.
 */
package com.intuit.turbotaxuniversal.appshell.utils.events;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.intuit.turbotaxuniversal.appshell.utils.JsonUtils;
import com.intuit.turbotaxuniversal.refundMonitor.RefundInfo;

import java.util.HashMap;

public class EventsList {

    /**
     * The key is each event's getEventName value; a later event with the same name replaces the
     * earlier one.
     */
    HashMap<String, PageEvent> list = new HashMap<>();

    public static EventsList parse(JsonElement eventsJson) {
        // Stays null until at least one entry parses, so a null input, a missing "evtList" or a
        // list of only unknown events all return null rather than an empty EventsList.
        EventsList eventsList = null;

        if (JsonUtils.isNotNull(eventsJson)) {
            JsonElement evtListArrJson = eventsJson.getAsJsonObject().getAsJsonArray("evtList");
            if (JsonUtils.isNotNull(evtListArrJson)) {
                JsonArray eventsArr = evtListArrJson.getAsJsonArray();

                for (int i = 0; i < eventsArr.size(); i++) {
                    PageEvent pageEvent = PageEvent.getPageEvent(eventsArr.get(i));
                    if (pageEvent != null) {
                        String evt = pageEvent.getEventName();
                        if (eventsList == null) {
                            eventsList = new EventsList();
                        }
                        eventsList.list.put(evt, pageEvent);
                    }
                }
            }
        }
        return eventsList;
    }

    public RefundInfo getRefundInfo() {
        // The cast holds because PageEvent creates a RefundInfo only for this name; if the event
        // is absent, the lookup returns null.
        return list != null ? (RefundInfo)list.get(PageEvent.EVENT_REFUND_INFO) : null;
    }

    public UserInfo getUserInfo() {
        return list != null ? (UserInfo)list.get(PageEvent.EVENT_SET_USER_INFO) : null;
    }
}
