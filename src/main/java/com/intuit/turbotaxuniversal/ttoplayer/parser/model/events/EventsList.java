package com.intuit.turbotaxuniversal.ttoplayer.parser.model.events;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.intuit.turbotaxuniversal.appshell.utils.JsonUtils;

import java.util.HashMap;

/**
 * This class is contructed to hold list of supported events on interview page.
 * Once the event is Parsed, a collection of PageEvent would be returned.
 */
public class EventsList
{
    HashMap<String, PageEvent> list = new HashMap<String, PageEvent>();

    /**
     * Factory method to produce list of supported events on interview page.
     * This is in the form of JSON.
     *
     * @param je : JsonElement who could be an Array of Json Object.
     * @return : EventList/PageEvent object.
     */
    public static EventsList parse(JsonElement je)
    {
        // Stays null until the first supported event is parsed, so an absent, empty or
        // all-unsupported "evtList" returns null rather than an empty EventsList.
        EventsList evtList   = null;
        if(JsonUtils.isNotNull(je))
        {
            JsonArray evtListJsonArray = je.getAsJsonObject().getAsJsonArray("evtList");
            if(JsonUtils.isNotNull(evtListJsonArray))
            {
                for(int i=0;i<evtListJsonArray.size();i++)
                {
                    JsonElement pageEvtJsonElement    = evtListJsonArray.get(i);
                    PageEvent pageEvent               = PageEvent.getPageEvent(pageEvtJsonElement);
                    if(pageEvent != null)
                    {
                        String eventName = pageEvent.getEventName();
                        if(evtList == null)
                        {
                            evtList = new EventsList();
                        }
                        // Keyed by event name, so a second event of the same type replaces the
                        // first; at most one RefundInfo and one UserInfo are kept.
                        evtList.list.put(eventName, pageEvent);
                    }
                }
            }
        }
        return evtList;
    }

    /**
     * This API returns refund information available in the collection
     *
     * @return  RefundInfo
     */
    public RefundInfo getRefundInfo()
    {
        // The cast holds because only a RefundInfo reports RefundInfo.EVT as its name. Returns
        // null when no refund event was parsed.
        return list != null ? (RefundInfo)list.get(RefundInfo.EVT) : null;
    }

    /**
     * This API returns user information available in the collection
     *
     * @return UserInfo
     */

    public UserInfo getUserInfo()
    {
        // Returns null when the parsed list held no user info event.
        return list != null ? (UserInfo)list.get(UserInfo.EVT) : null;
    }
}
